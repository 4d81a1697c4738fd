// Stand-in for GeckoLib's GeoEntityRenderer (not the real code).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.util.RenderUtils;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return modelProvider.getTextureLocation(entity);
    }

    // Runs the animations (moving once the limb swing amount leaves -0.15..0.15), then walks the bones
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float limbSwingAmount = entity.f_20923_ + (entity.f_20924_ - entity.f_20923_) * partialTick;
        boolean isMoving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
        modelProvider.setLivingAnimations(entity, entity.m_142049_(), new AnimationEvent<>(entity, entity.f_20925_, limbSwingAmount, partialTick, isMoving, List.of()));
        poseStack.m_85836_();
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - entityYaw));
        // No vertex is written to this consumer here, while GeckoLib's renderer draws each bone's
        // cubes into it.
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(m_5478_(entity)));
        for (GeoBone bone : modelProvider.getModel(modelProvider.getModelLocation(entity)).topLevelBones)
            renderRecursively(bone, poseStack, consumer, packedLight, getPackedOverlay(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    // Bones hold no cubes in the stand-in, so only the poses are walked
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        stack.m_85836_();
        RenderUtils.prepMatrixForBone(stack, bone);
        for (GeoBone child : bone.childBones)
            renderRecursively(child, stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        stack.m_85849_();
    }

    // u from uIn; v 3 (red) while hurt or dying, else 10
    public static int getPackedOverlay(LivingEntity entity, float uIn) {
        return (int) (uIn * 15.0F) | (entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10) << 16;
    }
}
