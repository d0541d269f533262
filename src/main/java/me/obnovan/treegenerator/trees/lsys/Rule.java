package me.obnovan.treegenerator.trees.lsys;

/**
 * A production of an L-system: its left side, one symbol, is replaced by its right side.
 */
public class Rule {
    private String left;
    private String right;

    /**
     * Creates an instance of Rule.
     * @param left the symbol that the rule replaces
     * @param right the string that replaces it
     */
    public Rule(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return this.left;
    }

    public String getRight() {
        return this.right;
    }
}
