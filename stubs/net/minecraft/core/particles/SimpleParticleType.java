// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType (host class; not the real code).
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
