// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration (host class; not the real code).
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
