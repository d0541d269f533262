package me.obnovan.treegenerator.trees.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class BresenhamTest {

    @Test
    void lineRunsBlockByBlockFromTheRoundedStartToTheRoundedEnd() {
        // The ends round to (0,0,0) and (-2,7,3); y has the longest run, 7, so the line has 7
        // steps plus the start, 8 points.
        ArrayList<Vector3> line = Bresenham.line(new Vector3(0.4, -0.2, 0), new Vector3(-2, 6.6, 3));
        assertEquals(8, line.size());
        assertEquals("0 0 0", text(line.get(0)));
        assertEquals("-2 7 3", text(line.get(7)));
        for (int i = 1; i < line.size(); i++) {
            Vector3 step = Vector3.sub(line.get(i), line.get(i - 1));
            // The longest axis moves one block each step, and the others move at most one.
            assertEquals(1, step.getY());
            assertTrue(Math.abs(step.getX()) <= 1 && Math.abs(step.getZ()) <= 1);
        }
    }

    private static String text(Vector3 v) {
        return (int) v.getX() + " " + (int) v.getY() + " " + (int) v.getZ();
    }
}
