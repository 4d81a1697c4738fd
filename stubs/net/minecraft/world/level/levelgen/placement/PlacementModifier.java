// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifier (host class; not the real code).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
