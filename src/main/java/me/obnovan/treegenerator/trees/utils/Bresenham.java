package me.obnovan.treegenerator.trees.utils;

import java.util.ArrayList;

/**
 * Turns a line between two points into the whole-block positions that draw it.
 */
public class Bresenham {

    /**
     * The 3D Bresenham line from one point to the other, both ends included, each end rounded to the
     * nearest block. The axis with the longest run steps every block; the other two step when their
     * error term passes zero.
     */
    public static ArrayList<Vector3> line(Vector3 from, Vector3 to) {
        int x = (int) Math.round(from.getX());
        int y = (int) Math.round(from.getY());
        int z = (int) Math.round(from.getZ());
        int dx = Math.abs((int) Math.round(to.getX()) - x);
        int dy = Math.abs((int) Math.round(to.getY()) - y);
        int dz = Math.abs((int) Math.round(to.getZ()) - z);
        int sx = Integer.signum((int) Math.round(to.getX()) - x);
        int sy = Integer.signum((int) Math.round(to.getY()) - y);
        int sz = Integer.signum((int) Math.round(to.getZ()) - z);
        int steps = Math.max(dx, Math.max(dy, dz));

        // Each error starts at half the longest run, so the steps of a shorter axis are spread evenly.
        int errX = steps / 2 - dx;
        int errY = steps / 2 - dy;
        int errZ = steps / 2 - dz;

        ArrayList<Vector3> points = new ArrayList<>();
        points.add(new Vector3(x, y, z));
        for (int i = 0; i < steps; i++) {
            if (errX < 0) {
                x += sx;
                errX += steps;
            }
            if (errY < 0) {
                y += sy;
                errY += steps;
            }
            if (errZ < 0) {
                z += sz;
                errZ += steps;
            }
            errX -= dx;
            errY -= dy;
            errZ -= dz;
            points.add(new Vector3(x, y, z));
        }
        return points;
    }
}
