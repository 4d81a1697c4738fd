// Stand-in for Minecraft's ParticleTypes (not the real code).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = new SimpleParticleType();
}
