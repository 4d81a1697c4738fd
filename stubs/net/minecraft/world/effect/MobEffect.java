// Stand-in for Minecraft's MobEffect (not the real code).
package net.minecraft.world.effect;

public class MobEffect {
}
