// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack (host class; not the real code).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        Matrix4f identity = new Matrix4f();
        identity.m_27624_();
        poseStack.add(new Pose(identity));
    }

    public void m_85837_(double x, double y, double z) {
        m_85850_().pose.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z));
    }

    public void m_85845_(Quaternion quaternion) {
        m_85850_().pose.m_27646_(quaternion);
    }

    public void m_85836_() {
        poseStack.addLast(new Pose(new Matrix4f(m_85850_().pose)));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    public Pose m_85850_() {
        return poseStack.getLast();
    }

    public boolean m_85851_() {
        return poseStack.size() == 1;
    }

    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f m_85861_() {
            return pose;
        }
    }
}
