// Stand-in for Minecraft's Matrix4f (not the real code).
package com.mojang.math;

public final class Matrix4f {
    // Row-major values
    private final float[] m = new float[16];

    public Matrix4f() {
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    public Matrix4f(Quaternion q) {
        float i = q.i, j = q.j, k = q.k, r = q.r;
        m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r);     m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r);     m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r);     m[9] = 2 * (j * k + i * r);     m[10] = 1 - 2 * (i * i + j * j);
        m[15] = 1;
    }

    public void m_27624_() {
        java.util.Arrays.fill(m, 0);
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public void m_27644_(Matrix4f other) {
        float[] out = new float[16];
        for (int n = 0; n < 64; n++)
            out[n / 16 * 4 + n % 4] += m[n / 16 * 4 + n / 4 % 4] * other.m[n / 4 % 4 * 4 + n % 4];
        System.arraycopy(out, 0, m, 0, 16);
    }

    public void m_27646_(Quaternion q) {
        m_27644_(new Matrix4f(q));
    }

    public static Matrix4f m_27653_(float x, float y, float z) {
        Matrix4f translation = new Matrix4f();
        translation.m_27624_();
        translation.m[3] = x;
        translation.m[7] = y;
        translation.m[11] = z;
        return translation;
    }
}
