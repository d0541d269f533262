/*
 * Keeps one shared, per-player stack of placed trees, each a list of blocks with their state
 * before placement. revertLastTree restores the newest tree's blocks and pops it, or returns false
 * when the player has none.
 */
package me.obnovan.treegenerator.generate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class BlockHistory{

    private HashMap<UUID, ChangedTrees> treeList = new HashMap<UUID, ChangedTrees>();

    private static BlockHistory instance = new BlockHistory();

    public static BlockHistory getInstance() {
        return instance;
    }

    public void addTree(ArrayList<ChangedBlock> list, UUID playerId){
        getListFromId(playerId).AddTree(list);
    }

    public boolean revertLastTree(UUID playerId){
        if(getListFromId(playerId).getLastTree() != null){
            for(ChangedBlock b : getListFromId(playerId).getLastTree()){
                // The material is set first, then the saved block data reapplies properties such
                // as axis or leaf state.
                b.getBlock().setType(b.getOriginalMaterial());
                b.getBlock().setBlockData(b.getBlockData());
            }

            getListFromId(playerId).RemoveLastTree();
            return true;
        }
        return false;
    }

    /**
     * Creates an empty entry on first lookup, so callers never receive null.
     */
    private ChangedTrees getListFromId(UUID playerID){
        if(treeList.containsKey(playerID)){
            return treeList.get(playerID);
        }
        treeList.put(playerID, new ChangedTrees());
        return treeList.get(playerID);
    }
}
