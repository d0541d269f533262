package me.obnovan.treegenerator.trees.fractal;

import me.obnovan.treegenerator.trees.utils.Vector3;

/**
 * An attraction point of the space colonization algorithm: it pulls the closest branch towards
 * itself until a branch reaches it.
 */
public class Leaf {
    private Vector3 position;
    public boolean reached;

    public Leaf(Vector3 position) {
        this.position = position;
        this.reached = false;
    }

    public Vector3 getPosition() {
        return this.position;
    }
}
