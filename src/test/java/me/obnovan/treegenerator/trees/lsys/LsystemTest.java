package me.obnovan.treegenerator.trees.lsys;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LsystemTest {

    /**
     * Lindenmayer's algae system; the derivation steps go A, AB, ABA, ABAAB, ABAABABA.
     */
    @Test
    void deriveRewritesEverySymbolEachStep() {
        Ruleset rules = new Ruleset();
        rules.addRule(new Rule("A", "AB"));
        rules.addRule(new Rule("B", "A"));
        Lsystem algae = new Lsystem("A", rules);
        assertEquals("A", algae.derive(0));
        assertEquals("AB", algae.derive(1));
        assertEquals("ABAABABA", algae.derive(4));
    }

    @Test
    void aSymbolWithoutARuleStaysAsItIs() {
        Ruleset rules = new Ruleset();
        rules.addRule(new Rule("F", "FF"));
        // Brackets and the plus sign have no rule, so Ruleset gives each one a rule that keeps it
        // as it is.
        assertEquals("FF[+FF]", new Lsystem("F[+F]", rules).derive(1));
    }
}
