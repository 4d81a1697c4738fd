// Stand-in for Minecraft's net.minecraft.world.level.block.RenderShape (host class; not the real code).
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
