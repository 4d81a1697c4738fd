// Stand-in for Minecraft's DifficultyInstance (not the real code).
package net.minecraft.world;

public class DifficultyInstance {
}
