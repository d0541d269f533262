/*
 * Places trees with the Tree Tool by typing click lines at a block and face, then checks the
 * blocks report, which lists each material that differs from the flat world with its count, and
 * checks undo against it.
 */
package me.obnovan.treegenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TreeToolTest extends StandInServerTest {
    static final String NOTHING_CHANGED = "No block differs from the flat world\n";

    @Test
    void clickGrowsATreeOfTheConfiguredMaterialsAndUndoPutsEveryBlockBack() {
        type("/tt");
        type("/tt create fractal 12 8 40 2 6 5 10 true birch_log spruce_leaves 1 1 false");
        assertTrue(type("click 0 63 0 UP").contains("Successfully generated tree in "));
        String blocks = type("blocks");
        // Exactly two materials, the configured log and leaves, each with a count.
        assertTrue(blocks.matches("BIRCH_LOG \\d+\nSPRUCE_LEAVES \\d+\n"), blocks);
        assertTrue(type("/tt undo").contains("Successfully reverted tree!"));
        assertEquals(NOTHING_CHANGED, type("blocks"));
        // The one tree was already reverted, so nothing is left to undo.
        assertTrue(type("/tt undo").contains("Couldn't revert tree!"));
    }

    @Test
    void aSecondClickWithin200msPlacesNothing() {
        type("/tt");
        type("/tt create fractal 6 4 20 2 4 3 2 false oak_log oak_leaves 1 1 false");
        type("click 0 63 0 UP");
        assertEquals("", type("click 10 63 10 UP"));
        type("/tt undo");
        // One undo restores the whole world, which shows that the second click placed nothing.
        assertEquals(NOTHING_CHANGED, type("blocks"));
    }

    @Test
    void aClickWithoutTheTreeToolPlacesNothing() {
        // /tt was never typed, so the player holds no tool.
        assertEquals("", type("click 0 63 0 UP"));
        assertEquals(NOTHING_CHANGED, type("blocks"));
    }
}
