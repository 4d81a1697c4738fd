// Stand-in for Minecraft's PlacementModifier (not the real code).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
