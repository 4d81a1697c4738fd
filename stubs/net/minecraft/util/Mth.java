// Stand-in for Minecraft's Mth (not the real code).
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float f) {
        // Exact sine; Minecraft uses a lookup table.
        return (float) Math.sin(f);
    }

    public static float m_14089_(float f) {
        return (float) Math.cos(f);
    }

    public static float m_14116_(float f) {
        return (float) Math.sqrt(f);
    }

    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
