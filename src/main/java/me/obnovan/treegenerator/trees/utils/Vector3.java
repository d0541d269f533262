package me.obnovan.treegenerator.trees.utils;

/**
 * A point or a direction in three dimensions. Instances never change; the static operations give
 * new vectors.
 */
public class Vector3 {
    private final double x;
    private final double y;
    private final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public static Vector3 add(Vector3 a, Vector3 b) {
        return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    public static Vector3 sub(Vector3 a, Vector3 b) {
        return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static Vector3 mul(Vector3 v, double factor) {
        return new Vector3(v.x * factor, v.y * factor, v.z * factor);
    }

    public static double distance(Vector3 a, Vector3 b) {
        return length(sub(a, b));
    }

    public static double length(Vector3 v) {
        return Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
    }

    /**
     * The same direction with length 1. The zero vector has no direction and comes back as it is.
     */
    public static Vector3 normalize(Vector3 v) {
        double length = length(v);
        return length == 0 ? v : mul(v, 1 / length);
    }
}
