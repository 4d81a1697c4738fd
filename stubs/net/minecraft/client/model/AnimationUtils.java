// Stand-in for Minecraft's AnimationUtils (not the real code).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationUtils {
    // Idle arm sway: the two arms move in opposite directions
    public static void m_102082_(ModelPart rightArm, ModelPart leftArm, float ageInTicks) {
        float roll = (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        float pitch = (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        rightArm.f_104205_ += roll;
        leftArm.f_104205_ -= roll;
        rightArm.f_104203_ += pitch;
        leftArm.f_104203_ -= pitch;
    }
}
