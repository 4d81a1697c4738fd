// Stand-in for Minecraft's PoseStack (not the real code).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Pose matrices only; Minecraft's entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(Matrix4f.m_27653_(0.0F, 0.0F, 0.0F));
    }

    public void m_85837_(double x, double y, double z) {
        poseStack.getLast().m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z));
    }

    public void m_85845_(Quaternion quaternion) {
        poseStack.getLast().m_27646_(quaternion);
    }

    public void m_85836_() {
        poseStack.addLast(new Matrix4f(poseStack.getLast()));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    public boolean m_85851_() {
        return poseStack.size() == 1;
    }
}
