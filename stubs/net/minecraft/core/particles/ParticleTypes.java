// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes (host class; not the real code).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = new SimpleParticleType();
}
