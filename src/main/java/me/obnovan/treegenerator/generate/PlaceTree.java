/*
 * Generates one tree at a target block for a player and records what it overwrites. placeTree
 * first copies the player's settings into fields, then dispatches on the tree type. The fractal
 * path builds and grows a Tree, draws each branch-to-parent segment as blocks, scatters leaves
 * around those blocks and draws three short roots. It then hands the recorded block states to
 * BlockHistory for undo. The fields blocks and changedBlocks fill up across these steps, so each
 * placement needs a fresh instance, which the tool listener creates.
 */
package me.obnovan.treegenerator.generate;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfig;
import me.obnovan.treegenerator.player.PlayerConfigManager;
import me.obnovan.treegenerator.trees.Tree;
import me.obnovan.treegenerator.trees.fractal.Branch;
import me.obnovan.treegenerator.trees.utils.Bresenham;
import me.obnovan.treegenerator.trees.utils.Vector3;

import org.bukkit.Axis;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.entity.Player;

public class PlaceTree {

    private TreeState treeState;

    //FractalTree Values
    private int width;
    private int height;
    private int branchDensity;
    private int branchMinLength;
    private int branchMaxLength;
    private int stemLength;
    private int growItterations;
    private boolean logRotate;
    private int leafPerBranch;
    private int branchThickness;
    private boolean leavesOverwriteLogs;

    //Shared
    private ArrayList<Material> branchMaterial;
    private ArrayList<Material> leafMaterial;

    //LSysTree Values
    private String axiom;
    private int iterations;

    private ArrayList<Block> blocks;
    private ArrayList<ChangedBlock> changedBlocks;

    public PlaceTree() {
        blocks = new ArrayList<>();
        changedBlocks = new ArrayList<>();
    }

    public void placeTree(Block block, Player player){
        player.spawnParticle(Particle.FIREWORKS_SPARK, block.getLocation(), 1);

        // Must run before the switch, because it sets treeState along with every generation
        // parameter.
        setConfig(player.getUniqueId());

        switch (treeState){
            case FRACTAL:
                fracTree(block, player);
                break;
            case LSYSTEM:
                lSysTree(block);
                break;
        }
    }

    private void setConfig(UUID playerId){
        PlayerConfig conf = PlayerConfigManager.getInstance().getConfig(playerId);
        treeState = conf.getTreeType();

        width = conf.getWidth();
        height = conf.getHeight();
        branchDensity = conf.getBranchDensity();
        branchMinLength = conf.getBranchMinLength();
        branchMaxLength = conf.getBranchMaxLength();
        stemLength = conf.getStemLength();
        growItterations = conf.getGrowItterations();
        logRotate = conf.isLogRotate();

        branchMaterial = conf.getBranchMaterial();
        leafMaterial = conf.getLeafMaterial();

        axiom = conf.getAxiom();
        iterations = conf.getIterations();

        leafPerBranch = conf.getLeafPerBranch();
        branchThickness = conf.getBranchThickness();
        leavesOverwriteLogs = conf.isLeavesOverwriteLogs();
    }

    private void fracTree(Block block, Player player){
        long start, finish;
        start = System.nanoTime();
        Tree myTree = new Tree(width, height, branchDensity, branchMinLength, branchMaxLength, stemLength, branchThickness);
        myTree.createTree();

        for(int i = 0; i < growItterations; i++){
            myTree.grow();
        }
        // The tree's leaves collection is emptied before drawing. Only branches are rendered, and
        // leaves are placed separately by genLeaves.
        myTree.leaves.clear();

        renderTree(myTree, block);
        genLeaves(block);
        genRoots(block);

        // Recorded after all three stages, so one undo also removes the leaves and roots.
        BlockHistory.getInstance().addTree(changedBlocks, player.getUniqueId());

        finish = System.nanoTime();

        // Dividing nanoseconds by 1,000,000 gives whole milliseconds; for example, 45,300,000 ns
        // reports 45.
        MessageManager.treePlaced(player, (finish - start) / 1000000); //Convert to ms
    }

    private void renderTree(Tree myTree, Block block){

        for (Branch branch : myTree.branches) {
            // A branch without a parent has no segment to draw.
            if (branch.getParent() != null) {

                ArrayList<Vector3> line = Bresenham.line(branch.getPosition(), branch.getParent().getPosition());

                for (Vector3 loc : line) {
                    // Tree coordinates are offsets from the target block shifted up one, so tree
                    // point (0,0,0) lands directly above the target.
                    Block b = block.getWorld().getBlockAt((int) loc.getX() + block.getX(), ((int) loc.getY()) + block.getY() + 1, (int) loc.getZ() + block.getZ());

                    // Only the first visit to a position is recorded. Undo therefore restores the
                    // state from before this tree, not a log this tree placed earlier. The check
                    // scans the whole list each time.
                    if (!containsPosition(b)) {
                        changedBlocks.add(new ChangedBlock(b, b.getType(), b.getBlockData()));
                    }

                    Random r = new Random();
                    int low = 1;
                    int high = branchMaterial.size() + 1;
                    // Picks a uniform index. With three materials, nextInt(3) gives 0 to 2, adding
                    // 1 gives 1 to 3, and subtracting 1 gives indices 0 to 2.
                    int result = r.nextInt(high - low) + low;
                    b.setType(branchMaterial.get(result - 1));
                    blocks.add(b);

                    try {
                        if (logRotate) {
                            Random rand = new Random();
                            // Materials without an axis fail this cast. The exception is
                            // swallowed, and the block keeps its default data.
                            Orientable orientable = (Orientable) b.getBlockData();
                            int number = rand.nextInt(3);
                            if (number == 0) {
                                orientable.setAxis(Axis.X);
                            } else if (number == 1) {
                                orientable.setAxis(Axis.Y);
                            } else if (number == 2) {
                                orientable.setAxis(Axis.Z);
                            }
                            b.setBlockData(orientable);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        }
    }

    private void genLeaves(Block block){
        for(Block branch : blocks){
            // Integer division runs first. With stemLength 12, 12/5 = 2 and 2*3 = 6, so only drawn
            // blocks more than 6 above the target get leaves.
            if(branch.getY() > block.getY() + stemLength / 5 * 3){
                for(int i = 0; i < leafPerBranch; i++){
                    // Each offset is -1, 0 or 1, so a leaf lands in the 3x3x3 cube centred on the
                    // branch block, possibly on the branch block itself.
                    int x = branch.getX() - 1 + (int)(Math.random() * 3);
                    int y = branch.getY() - 1 + (int)(Math.random() * 3);
                    int z = branch.getZ() - 1 + (int)(Math.random() * 3);
                    Block b = block.getWorld().getBlockAt(x, y, z);

                    if (!containsPosition(b)) {
                        changedBlocks.add(new ChangedBlock(b, b.getType(), b.getBlockData()));
                    }

                    // When overwriting is off, a block whose current type is one of the branch
                    // materials is left alone, whether this tree drew it or it was already there.
                    // Its state is still recorded, and undo restores it unchanged.
                    if(leavesOverwriteLogs || !branchMaterial.contains(b.getType())) {

                        Random r = new Random();
                        int low = 1;
                        int high = leafMaterial.size() + 1;
                        int result = r.nextInt(high - low) + low;
                        b.setType(leafMaterial.get(result - 1));

                        try {
                            // Persistent leaves do not decay. Non-leaf materials fail the cast and
                            // stay as set.
                            Leaves data = (Leaves) b.getState().getBlockData();
                            data.setPersistent(true);
                            b.setBlockData(data);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        }
    }

    private void genRoots(Block block){
        Random rand = new Random();
        rand.setSeed(System.currentTimeMillis());

        // Each of the three roots is a line from a random start to the origin, with x and z in
        // -1..1 and y in -3..-1. With the +1 shift below, a start at y = -3 maps to two blocks
        // below the target.
        for(int i = 0; i < 3; i++){

            int x = -1 + (int)(Math.random() * 3);
            int y = 0 - (rand.nextInt(3) + 1);
            int z = -1 + (int)(Math.random() * 3);

            ArrayList<Vector3> line = Bresenham.line(new Vector3(x,y,z), new Vector3(0,0,0));

            for(Vector3 loc : line){
                Block b = block.getWorld().getBlockAt((int) loc.getX() + block.getX(), ((int) loc.getY()) + 1 + block.getY(), (int) loc.getZ() + block.getZ());

                if (!containsPosition(b)) {
                    changedBlocks.add(new ChangedBlock(b, b.getType(), b.getBlockData()));
                }

                Random r = new Random();
                int low = 1;
                int high = branchMaterial.size() + 1;
                int result = r.nextInt(high - low) + low;
                // Root blocks are not added to blocks, so they get no leaves and no axis rotation.
                b.setType(branchMaterial.get(result - 1));
            }
        }
    }

    private void lSysTree(Block block){

    }

    /**
     * Compares full Locations, so both the world and the exact block coordinates must match.
     */
    public Boolean containsPosition(Block b){
        for(ChangedBlock cb : changedBlocks){
            if(cb.getBlock().getLocation().equals(b.getLocation()))
                return true;
        }
        return false;
    }
}
