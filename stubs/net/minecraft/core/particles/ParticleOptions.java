// Stand-in for Minecraft's ParticleOptions (not the real code).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
