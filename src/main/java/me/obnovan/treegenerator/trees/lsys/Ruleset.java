package me.obnovan.treegenerator.trees.lsys;

import java.util.HashMap;

/**
 * The rules of an L-system, by their left side.
 */
public class Ruleset {
    private HashMap<String, Rule> rules;

    public Ruleset() {
        this.rules = new HashMap<String, Rule>();
    }

    /**
     * Adds a rule; a rule with the same left side is replaced.
     * @param rule the rule to add
     */
    public void addRule(Rule rule) {
        this.rules.put(rule.getLeft(), rule);
    }

    /**
     * Gets the rule for a symbol. A symbol without a rule of its own, such as a bracket or a turn
     * sign, gets a rule that keeps it as it is.
     * @param left the symbol
     * @return the rule
     */
    public Rule getRule(String left) {
        Rule rule = this.rules.get(left);
        return rule != null ? rule : new Rule(left, left);
    }
}
