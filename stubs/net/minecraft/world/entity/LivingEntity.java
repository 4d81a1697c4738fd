// Stand-in for Minecraft's LivingEntity: health, attributes, equipment, effects and item use, with Forge's hurt events (not the real code).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public boolean f_20911_;
    public int f_20913_, f_20916_, f_20919_;
    public float f_20920_, f_20921_;
    public float f_20923_, f_20924_, f_20925_;
    public int f_20937_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        if (supplier != null) supplier.values().forEach((attribute, value) -> m_21051_(attribute).m_22100_(value));
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Sets health directly, without the clamp to the 0..max range that Minecraft's load
        // applies through setHealth.
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        // Creates any missing attribute at its default, where Minecraft gives null for attributes
        // the type's supplier lacks.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /**
     * Skips Minecraft's invulnerability, death and hurt-cooldown checks, so only a cancelled
     * attack event gives false.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        m_6475_(source, amount);
        return true;
    }

    /**
     * No armor, absorption or LivingDamageEvent step: the hurt event's amount comes straight off
     * health.
     */
    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        m_21153_(m_21223_() - event.getAmount());
    }

    public boolean m_7327_(Entity target) {
        return target instanceof LivingEntity living && living.m_6469_(DamageSource.m_19370_(this), (float) m_21051_(Attributes.f_22281_).m_22135_());
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11687_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11686_;
    }

    public Random m_21187_() {
        return f_19796_;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /**
     * Fixed to RIGHT; Minecraft's mobs may be left-handed.
     */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /**
     * Replaces any effect of that kind and never refuses, unlike Minecraft, which merges effects
     * and can reject them.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public void m_6672_(InteractionHand hand) {
        this.useItem = m_21120_(hand);
        this.useItemRemaining = useItem.m_41779_();
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public int m_21256_() {
        return f_20937_;
    }

    public Optional<BlockPos> m_21257_() {
        return Optional.ofNullable(sleepingPos);
    }

    public void m_21250_(BlockPos pos) {
        this.sleepingPos = pos;
    }

    @Override
    public float m_6080_() {
        return f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }
}
