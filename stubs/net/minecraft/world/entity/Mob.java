// Stand-in for Minecraft's Mob: goal selectors, spawn finalisation and ambient sounds (not the real code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public int f_21363_;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    /**
     * Only hands back spawnData; Minecraft's also adds a random follow-range bonus and may make
     * the mob left-handed.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        return spawnData;
    }

    public void m_8032_() {
        SoundEvent sound = this.m_7515_();
        if (sound != null) this.m_5496_(sound, 1.0F, 1.0F);
    }

    public void m_21551_() {
        this.f_21363_ = -this.m_8100_();
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public int m_8100_() {
        return 80;
    }
}
