// Stand-in for Minecraft's Abilities (not the real code).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
}
