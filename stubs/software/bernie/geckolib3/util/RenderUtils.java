// Stand-in for GeckoLib's RenderUtils (not the real code).
package software.bernie.geckolib3.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import software.bernie.geckolib3.geo.render.built.GeoBone;

public class RenderUtils {
    // Rotates the pose about the bone's pivot (model units are sixteenths of a block)
    public static void prepMatrixForBone(PoseStack stack, GeoBone bone) {
        stack.m_85837_(bone.rotationPointX / 16.0F, bone.rotationPointY / 16.0F, bone.rotationPointZ / 16.0F);
        if (bone.getRotationZ() != 0.0F)
            stack.m_85845_(Vector3f.f_122227_.m_122270_(bone.getRotationZ()));
        if (bone.getRotationY() != 0.0F)
            stack.m_85845_(Vector3f.f_122225_.m_122270_(bone.getRotationY()));
        if (bone.getRotationX() != 0.0F)
            stack.m_85845_(Vector3f.f_122223_.m_122270_(bone.getRotationX()));
        stack.m_85837_(-bone.rotationPointX / 16.0F, -bone.rotationPointY / 16.0F, -bone.rotationPointZ / 16.0F);
    }
}
