package me.obnovan.treegenerator.trees;

import java.util.ArrayList;
import java.util.Random;

import me.obnovan.treegenerator.trees.fractal.Branch;
import me.obnovan.treegenerator.trees.fractal.Leaf;
import me.obnovan.treegenerator.trees.utils.Vector3;

/**
 * A tree grown by space colonization: attraction points fill the crown, and each step every branch
 * that some point pulls grows one block towards them. Positions are relative to the stem's base at
 * (0,0,0), with y pointing up.
 */
public class Tree {
    private int width;
    private int height;
    private int branchDensity;
    private int branchMinLength;
    private int branchMaxLength;
    private int stemLength;
    private int branchThickness;

    public ArrayList<Branch> branches = new ArrayList<Branch>();
    public ArrayList<Leaf> leaves = new ArrayList<Leaf>();

    /**
     * @param width the crown's size across in x and z
     * @param height the crown's height, starting at the stem's top
     * @param branchDensity attraction points, in percent of width times height
     * @param branchMinLength a branch this close to a point has reached it
     * @param branchMaxLength a point pulls only the branches this close to it
     * @param stemLength the stem's length before the crown
     * @param branchThickness how many blocks across the stem is
     */
    public Tree(int width, int height, int branchDensity, int branchMinLength, int branchMaxLength, int stemLength, int branchThickness) {
        this.width = width;
        this.height = height;
        this.branchDensity = branchDensity;
        this.branchMinLength = branchMinLength;
        this.branchMaxLength = branchMaxLength;
        this.stemLength = stemLength;
        this.branchThickness = branchThickness;
    }

    /**
     * Scatters the attraction points in the crown, then builds the stem straight up, one branch a
     * block, to stemLength and on until a point is within branchMaxLength of its top, or the top
     * passes the crown.
     */
    public void createTree() {
        Random random = new Random();
        int count = branchDensity * width * height / 100;
        for (int i = 0; i < count; i++) {
            leaves.add(new Leaf(new Vector3(random.nextDouble() * width - width / 2.0,
                    stemLength + random.nextDouble() * height, random.nextDouble() * width - width / 2.0)));
        }

        Branch top = new Branch(null, new Vector3(0, 1, 0), new Vector3(0, 0, 0));
        branches.add(top);
        while (top.getPosition().getY() < stemLength || (!closeToLeaf(top) && top.getPosition().getY() < stemLength + height)) {
            top = new Branch(top);
            branches.add(top);
        }

        // More columns beside the stem, as high as it, make it branchThickness blocks across.
        int stemTop = (int) top.getPosition().getY();
        for (int dx = -(branchThickness - 1) / 2; dx <= branchThickness / 2; dx++) {
            for (int dz = -(branchThickness - 1) / 2; dz <= branchThickness / 2; dz++) {
                if (dx == 0 && dz == 0) {
                    continue;
                }
                Branch column = new Branch(null, new Vector3(0, 1, 0), new Vector3(dx, 0, dz));
                branches.add(column);
                for (int y = 0; y < stemTop; y++) {
                    column = new Branch(column);
                    branches.add(column);
                }
            }
        }
    }

    private boolean closeToLeaf(Branch branch) {
        for (Leaf leaf : leaves) {
            if (Vector3.distance(leaf.getPosition(), branch.getPosition()) < branchMaxLength) {
                return true;
            }
        }
        return false;
    }

    /**
     * One step: each point pulls the closest branch within branchMaxLength, or is taken out when a
     * branch is closer than branchMinLength; each branch that was pulled grows one new branch in its
     * averaged direction and is reset.
     */
    public void grow() {
        for (Leaf leaf : leaves) {
            Branch closest = null;
            double record = branchMaxLength;
            for (Branch branch : branches) {
                double distance = Vector3.distance(leaf.getPosition(), branch.getPosition());
                if (distance < branchMinLength) {
                    leaf.reached = true;
                    closest = null;
                    break;
                }
                if (distance < record) {
                    closest = branch;
                    record = distance;
                }
            }
            if (closest != null) {
                Vector3 pull = Vector3.normalize(Vector3.sub(leaf.getPosition(), closest.getPosition()));
                closest.setDirection(Vector3.add(closest.getDirection(), pull));
                closest.count++;
            }
        }
        leaves.removeIf(leaf -> leaf.reached);

        // Only the branches from before this step are looked at; the new ones are added behind them.
        for (int i = branches.size() - 1; i >= 0; i--) {
            Branch branch = branches.get(i);
            if (branch.count > 0) {
                // The normalised sum of its own direction and the pulls points the way of their average.
                branch.setDirection(Vector3.normalize(branch.getDirection()));
                branches.add(new Branch(branch));
                branch.reset();
            }
        }
    }
}
