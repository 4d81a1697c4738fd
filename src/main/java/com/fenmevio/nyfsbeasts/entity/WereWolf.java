/*
 * Defines a hostile werewolf mob with three coat variants, stored as a synced integer id. The
 * variant is chosen from the biome when the mob first spawns and is saved and loaded as a name
 * string. The model reads it to pick a texture, and it is passed to the target's beast capability
 * when a hit infects that target. Spawning depends on two level conditions in canSpawn, and
 * silver-tagged weapons double incoming damage. A GeckoLib controller picks the attack, walk or
 * idle loop through a predicate.
 */
package com.fenmevio.nyfsbeasts.entity;

import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsbeasts.init.TagInit;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class WereWolf extends Monster implements IAnimatable {

    /**
     * Synced integer holding the Type id, so the client-side model can pick the matching texture.
     * It is registered with 0, which byId maps to BROWN until a spawn or a load sets another type.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(WereWolf.class, EntityDataSerializers.f_135028_);

    private AnimationFactory factory = new AnimationFactory(this);
    public WereWolf(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
    }

    private void setWereWolfType(Type pType) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, pType.getId());
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The biome found here decides the coat; see Type.byBiome for the order of its checks.
        Holder<Biome> holder = pLevel.m_204166_(this.m_142538_());
        Type type = Type.byBiome(holder);
        this.setWereWolfType(type);

        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }
    @Override
    public boolean m_7327_(Entity pEntity) {
        BeastHolderAttacher.getBeastHolder(pEntity).ifPresent(cap -> {
            // one in ten hits turns the target into a lycan
            if(!cap.isLycan() && this.f_19796_.nextInt(10)==0) {
                cap.setLycan(true);
                if(this.getWereWolfType()!= Type.BROWN)
                    cap.setVariant(this.getWereWolfType().name);
            }
        });
        // The infection roll runs before super's attack and does not depend on its result.
        return super.m_7327_(pEntity);
    }

    public Type getWereWolfType() {
        return Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 35D)
                .m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22281_, 3)
                .m_22268_(Attributes.f_22284_, 2D)
                .m_22266_(Attributes.f_22287_);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        // A positive f_20921_ takes priority, so the attack loop plays even while moving;
        // otherwise event.isMoving() chooses between walk and idle.
        if(this.f_20921_ > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", true));
        } else if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }



        return PlayState.CONTINUE;
    }
    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches between animations without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    protected void m_8099_() {
        // Lower priority numbers win when goals conflict, so melee attack (2) beats village
        // movement (6) and strolling (7).
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        // canBreakDoors always returns true, so the door condition handed to this goal always
        // allows it.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // Targeting LivingEntity.class lets any living entity, not only players, be chosen. The
        // true flag requires the target to be in line of sight.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, true));
        super.m_8099_();
    }

    public boolean canBreakDoors() {
        return true;
    }

    public static <T extends Mob> boolean canSpawn(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType spawnReason, BlockPos blockPos, Random random) {
        // Both conditions must hold. The type, block position, reason and random arguments are
        // never consulted.
        if (level.m_46941_() == 0 && level.m_6018_().m_46462_()) {
            // only spawn at night during a full moon
            return true;
        }
        return false;
    }

    @Override
    protected void m_6475_(DamageSource pDamageSrc, float pDamageAmount) {
        // Doubling depends on the item held by the living source entity at the moment of damage;
        // for example, 5 damage from a tagged weapon becomes 10 before super applies it. If the
        // entity from m_7640_ is not living, the amount passes through unchanged.
        if(pDamageSrc.m_7640_() instanceof LivingEntity le && le.m_21205_().m_204117_(TagInit.SILVER_WEAPONS)){
            pDamageAmount*=2f;
        }
        super.m_6475_(pDamageSrc, pDamageAmount);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The type is saved by its name. On load, an absent or unknown name falls back to BROWN
        // through byName.
        pCompound.m_128359_("Type", this.getWereWolfType().getName());
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        setWereWolfType(Type.byName(pCompound.m_128461_("Type")));
    }

    public enum Type {
        BROWN(0, "brown"),
        BLACK(1, "black"),
        SNOW(2, "snow");

        /**
         * Sorting by id makes BY_ID[id] return the matching type, which holds because the ids run
         * 0, 1, 2 without gaps.
         */
        private static final Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(Type::getId)).toArray(Type[]::new);
        /**
         * Collectors.toMap throws on duplicate keys, so each name must be unique or the enum fails
         * to initialise.
         */
        private static final Map<String, Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(Type::getName, (type) -> type));


        private final int id;
        private final String name;

        Type(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static Type byName(String pName) {
            return BY_NAME.getOrDefault(pName, BROWN);
        }

        public static Type byId(int pIndex) {
            // Out-of-range ids such as -1 or 3 fall back to index 0, which is BROWN.
            if (pIndex < 0 || pIndex >= BY_ID.length) {
                pIndex = 0;
            }

            return BY_ID[pIndex];
        }

        public static Type byBiome(Holder<Biome> biome) {
            // Snow precipitation is checked first, so a snowy biome whose registry path contains
            // "dark" still gives SNOW. Otherwise a path string containing "dark" gives BLACK, and
            // anything else gives BROWN.
            return biome.m_203334_().m_47530_() == Biome.Precipitation.SNOW ? SNOW : biome.m_203334_().getRegistryName().m_135815_().contains("dark")?BLACK:BROWN;
        }
    }
}
