package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.util.RenderUtils;

/**
 * Draws a bone and the bones under it outside a renderer, e.g. a first-person arm bone. Each bone
 * is posed about its pivot on its own pushed pose, so the stack ends as it began.
 */
public class GeoRenderingUtil
{
    public static void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        stack.m_85836_();
        RenderUtils.prepMatrixForBone(stack, bone);
        for (GeoBone child : bone.childBones)
            renderRecursively(child, stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        stack.m_85849_();
    }
}
