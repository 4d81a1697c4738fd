package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.util.RenderUtils;

/**
 * Draws a bone and everything under it outside a renderer, for instance a first-person arm bone.
 */
public class GeoRenderingUtil
{
    /**
     * Each bone is posed about its pivot on a pushed entry, and its children are drawn inside that
     * pose, so the stack is left as it was found.
     */
    public static void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        stack.m_85836_();
        RenderUtils.prepMatrixForBone(stack, bone);
        for (GeoBone child : bone.childBones)
            renderRecursively(child, stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        stack.m_85849_();
    }
}
