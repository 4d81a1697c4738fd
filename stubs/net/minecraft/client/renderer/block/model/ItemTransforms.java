// Stand-in for Minecraft's ItemTransforms (not the real code).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        THIRD_PERSON_LEFT_HAND,
        THIRD_PERSON_RIGHT_HAND
    }
}
