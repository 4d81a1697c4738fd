// Stand-in for Minecraft's DamageSource (not the real code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public final String f_19326_;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity entity;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    protected DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity entity) {
        this.f_19326_ = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource m_19346_(Entity arrow, @Nullable Entity owner) {
        // A plain source here; Minecraft's arrow source is also marked as a projectile.
        return new DamageSource("arrow", arrow, owner);
    }

    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    @Nullable
    public Entity m_7639_() {
        return entity;
    }
}
