// Stand-in for Minecraft's Quaternion (not the real code).
package com.mojang.math;

public final class Quaternion {
    final float i, j, k, r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2.0;
        float s = (float) Math.sin(half);
        this.i = axis.x * s;
        this.j = axis.y * s;
        this.k = axis.z * s;
        this.r = (float) Math.cos(half);
    }
}
