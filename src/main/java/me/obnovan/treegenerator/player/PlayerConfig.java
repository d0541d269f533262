/*
 * Holds the settings for one tree in one of two shapes, chosen by the constructor. The fractal
 * constructor and the no-argument default fill the fractal fields and set FRACTAL, while the axiom
 * constructor fills only axiom and iterations and sets LSYSTEM. There are no setters, so a config
 * is fixed once built, apart from its material lists, which are stored and returned as the same
 * list objects. Fields of the shape not chosen stay at Java defaults: 0, false or null.
 */
package me.obnovan.treegenerator.player;

import java.util.ArrayList;
import java.util.Collections;

import me.obnovan.treegenerator.generate.TreeState;

import org.bukkit.Material;

public class PlayerConfig {

    /**
     * Getters do not check this, so on an LSYSTEM config the fractal getters return 0, false or
     * null.
     */
    private TreeState treeType;

    //LSystem Variables
    private String axiom;
    private int iterations;

    //Fractal Variables
    private int width;
    private int height;
    private int branchDensity;
    //The minimum branch length
    private int branchMinLength;
    //The maximum branch length
    private int branchMaxLength;
    //Length of the initial stem
    private int stemLength;
    private int growItterations;
    private boolean logRotate;
    //Leaf per branch
    private int leafPerBranch;
    //Branch thickness
    private int branchThickness;
    //Can leaves override the generated log
    private boolean leavesOverwriteLogs;
    private ArrayList<Material> branchMaterial;
    private ArrayList<Material> leafMaterial;

    public PlayerConfig(int width, int height, int branchDensity, int branchMinLength, int branchMaxLength, int stemLength,
                        int growItterations, boolean logRotate, ArrayList<Material> branchMaterial,
                        ArrayList<Material> leafMaterial, int leafPerBranch, int branchThickness, boolean leavesOverwriteLogs) {
        this.treeType = TreeState.FRACTAL;
        this.width = width;
        this.height = height;
        this.branchDensity = branchDensity;
        this.branchMinLength = branchMinLength;
        this.branchMaxLength = branchMaxLength;
        this.stemLength = stemLength;
        this.growItterations = growItterations;
        this.logRotate = logRotate;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        this.branchMaterial = branchMaterial;
        this.leafMaterial = leafMaterial;
        this.leafPerBranch = leafPerBranch;
        this.branchThickness = branchThickness;
        this.leavesOverwriteLogs = leavesOverwriteLogs;
    }

    public PlayerConfig(String axiom, int iterations){
        this.treeType = TreeState.LSYSTEM;
        this.axiom = axiom;
        this.iterations = iterations;
    }

    //Default config
    public PlayerConfig(){
        this.treeType = TreeState.FRACTAL;
        this.width = 30;
        this.height = 30;
        this.branchDensity = 50;
        this.branchMinLength = 3;
        this.branchMaxLength = 10;
        this.stemLength = 10;
        this.growItterations = 25;
        this.logRotate = true;
        // singletonList returns an immutable List, not an ArrayList, so it is copied into a new
        // ArrayList to fit the field type and allow changes.
        this.branchMaterial = new ArrayList<>(Collections.singletonList(Material.OAK_WOOD));
        this.leafMaterial = new ArrayList<>(Collections.singletonList(Material.OAK_LEAVES));
        this.leafPerBranch = 1;
        this.branchThickness = 1;
        this.leavesOverwriteLogs = false;
    }

    public TreeState getTreeType(){
        return this.treeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBranchDensity() {
        return branchDensity;
    }

    public int getBranchMinLength() {
        return branchMinLength;
    }

    public int getBranchMaxLength() {
        return branchMaxLength;
    }

    public int getGrowItterations() {
        return growItterations;
    }

    public int getStemLength() {
        return stemLength;
    }

    public boolean isLogRotate() {
        return logRotate;
    }

    public ArrayList<Material> getBranchMaterial() {
        return branchMaterial;
    }

    /**
     * Appends each material name with a trailing comma and then drops the last character, e.g.
     * [OAK_WOOD, BIRCH_WOOD] gives "OAK_WOOD,BIRCH_WOOD" with no spaces. The list must be non-null
     * and non-empty: an empty list leaves st empty, and substring(0, -1) throws.
     */
    public String getBranchMaterialString(){
        String st = "";
        for(Material mat : branchMaterial){
            st += mat.toString() + ",";
        }
        st = st.substring(0, st.length() - 1);
        return st;
    }

    public ArrayList<Material> getLeafMaterial() {
        return leafMaterial;
    }

    /**
     * Same join as getBranchMaterialString, over the leaf list, with the same non-empty
     * precondition.
     */
    public String getLeafMaterialString(){
        String st = "";
        for(Material mat : leafMaterial){
            st += mat.toString() + ",";
        }
        st = st.substring(0, st.length() - 1);
        return st;
    }

    public String getAxiom() {
        return axiom;
    }

    public int getIterations() {
        return iterations;
    }

    public int getLeafPerBranch() {
        return leafPerBranch;
    }

    public int getBranchThickness() {
        return branchThickness;
    }

    public boolean isLeavesOverwriteLogs() {
        return leavesOverwriteLogs;
    }
}
