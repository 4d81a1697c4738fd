// Stand-in for Minecraft's Bat (not the real code).
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
    private boolean resting;

    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    public void m_27456_(boolean resting) {
        // Only stored: no getter or synced data here.
        this.resting = resting;
    }
}
