// Stand-in for Minecraft's AbstractArrow: an owner, a base damage and the hit (not the real code).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Entity {
    private double baseDamage = 2.0D;
    private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1F, shooter.m_20189_(), level);
        this.owner = shooter;
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    protected void m_5790_(EntityHitResult result) {
        // Flat baseDamage; Minecraft scales it by arrow speed and may add a critical bonus.
        if (result.m_82443_() instanceof LivingEntity target) target.m_6469_(DamageSource.m_19346_(this, owner), (float) baseDamage);
    }

    protected abstract ItemStack m_7941_();

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Unlike Minecraft, read even when the key is absent.
        baseDamage = tag.m_128457_("damage");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("damage", (float) baseDamage);
    }
}
