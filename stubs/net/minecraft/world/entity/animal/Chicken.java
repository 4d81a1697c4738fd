// Stand-in for Minecraft's Chicken (not the real code).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No goals or movement here, unlike Minecraft's chicken.
 */
public class Chicken extends PathfinderMob {
    public float f_28226_, f_28227_, f_28228_, f_28229_;
    public float f_28230_ = 1.0F;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
