// Stand-in for Minecraft's net.minecraft.world.InteractionResult (host class; not the real code).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
