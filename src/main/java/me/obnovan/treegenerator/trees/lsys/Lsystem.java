package me.obnovan.treegenerator.trees.lsys;

/**
 * The Lsystem class is used for calculating a production string, this is used for
 * generating trees.
 */
public class Lsystem {
    private String axiom;
    private Ruleset rules;

    /**
     * Creates an instance of Lsystem.
     * @param axiom the axiom of the system
     * @param rules the rules system
     */
    public Lsystem(String axiom, Ruleset rules) {
        this.axiom = axiom;
        this.rules = rules;
    }

    /**
     * Generates a production string.
     *
     * @param steps the amount of derivation steps to calculate
     * @return the production string
     */
    public String derive(int steps) {
        String tmp = this.axiom;

        // With zero or negative steps the axiom comes back unchanged.
        for (int i = 0; i < steps; i++) {
            String str = "";
            // Each step rewrites every symbol of the previous string, so every symbol needs a rule
            // in the set.
            for (int j = 0; j < tmp.length(); j++) {
                // Rules are looked up by one-character strings.
                String s = tmp.charAt(j) + "";
                Rule r = this.rules.getRule(s);
                str += r.getRight();
            }
            tmp = str;
        }
        return tmp;
    }
}
