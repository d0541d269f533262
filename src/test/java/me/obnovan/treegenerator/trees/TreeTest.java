/*
 * Runs Tree's creation and growth directly, without a server, with values small enough to trace by
 * hand.
 */
package me.obnovan.treegenerator.trees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.obnovan.treegenerator.trees.fractal.Branch;
import me.obnovan.treegenerator.trees.fractal.Leaf;
import org.junit.jupiter.api.Test;

class TreeTest {

    @Test
    void createTreeFillsTheCrownAndBuildsAStemThatWide() {
        Tree tree = new Tree(10, 6, 50, 2, 100, 8, 2);
        tree.createTree();
        // 50 percent of 10 times 6 gives 30 points, with x within half the width and y from 8 to 8
        // plus 6.
        assertEquals(30, tree.leaves.size());
        for (Leaf leaf : tree.leaves) {
            assertTrue(Math.abs(leaf.getPosition().getX()) <= 5 && leaf.getPosition().getY() >= 8 && leaf.getPosition().getY() <= 14);
        }
        // Points are in reach at once, so the stem stops at stemLength: 9 branches in each of 2 x 2 columns.
        assertEquals(36, tree.branches.size());
    }

    @Test
    void growPullsBranchesTowardsThePointsAndTakesOutThoseReached() {
        // 100 percent of 4 times 4 gives 16 points.
        Tree tree = new Tree(4, 4, 100, 2, 30, 3, 1);
        tree.createTree();
        int points = tree.leaves.size();
        for (int i = 0; i < 20; i++) {
            tree.grow();
        }
        assertTrue(tree.leaves.size() < points);
        for (Branch branch : tree.branches) {
            // After each step grow resets every branch that was pulled, so no count is left over.
            assertTrue(branch.count == 0);
        }
        assertTrue(tree.branches.size() > 4);
    }
}
