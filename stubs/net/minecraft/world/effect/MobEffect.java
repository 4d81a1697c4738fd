// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect (host class; not the real code).
package net.minecraft.world.effect;

public class MobEffect {
}
