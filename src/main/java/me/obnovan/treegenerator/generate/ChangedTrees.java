/*
 * Stack of placed trees for one player. AddTree pushes, getLastTree peeks and returns null when
 * empty, and RemoveLastTree pops. RemoveLastTree must therefore follow only a non-null peek.
 */
package me.obnovan.treegenerator.generate;

import java.util.ArrayList;

public class ChangedTrees {

    private ArrayList<ArrayList<ChangedBlock>> trees;

    public ChangedTrees(){
        trees = new ArrayList<ArrayList<ChangedBlock>>();
    }

    public void AddTree(ArrayList<ChangedBlock> tree){
        trees.add(tree);
    }

    public void RemoveLastTree(){
        trees.remove(trees.size() - 1);
    }

    public ArrayList<ChangedBlock> getLastTree(){
        if(trees.size() > 0)
            return trees.get(trees.size() - 1);
        return null;
    }
}
