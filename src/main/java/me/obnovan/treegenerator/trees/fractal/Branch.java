package me.obnovan.treegenerator.trees.fractal;

import me.obnovan.treegenerator.trees.utils.Vector3;

/**
 * Branch models a part of a tree.
 */
public class Branch {
    private Branch parent;
    private Vector3 direction;
    private Vector3 originalDirection;
    private Vector3 position;
    private int length;
    public int count;

    /**
     * Creates an instance of Branch.
     * @param parent the parent sub branch
     * @param direction the direction vector
     * @param position the start position
     */
    public Branch(Branch parent, Vector3 direction, Vector3 position) {
        this.parent = parent;
        this.length = 1;
        this.count = 0;
        this.position = position;
        this.direction = direction;
        // Kept apart from direction so reset() can undo later setDirection calls.
        this.originalDirection = direction;
    }

    /**
     * Creates an instance of Branch. This version uses an already
     * created parent branch.
     * @param anotherBranch the branch to use as parent
     */
    public Branch(Branch anotherBranch) {
        this.parent = anotherBranch;
        this.length = 1;
        this.count = 0;
        // Needs a non-null parent, because the child starts at the parent's next() position.
        this.position = this.parent.next();
        // Takes the parent's current direction, which may already differ from its original, and
        // makes it this branch's reset target.
        this.direction = this.parent.direction;
        this.originalDirection = this.direction;
    }

    /**
     * Calculate the next position of this branch.
     * @return the next position
     */
    public Vector3 next() {
        // Both constructors set length to 1 and nothing here changes it.
        Vector3 nextDir = Vector3.mul(this.direction, this.length);
        Vector3 nextPos = Vector3.add(this.position, nextDir);
        return nextPos;
    }

    /**
     * Reset this branch.
     */
    public void reset() {
        // Position and parent stay as they are.
        this.count = 0;
        this.direction = this.originalDirection;
    }

    public Branch getParent() {
        return this.parent;
    }

    public Vector3 getDirection() {
        return this.direction;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public void setDirection(Vector3 direction) {
        this.direction = direction;
    }
}
