package com.fenmevio.nyfsmorphs.morph;

import com.fenmevio.nyfsmorphs.init.NMMorphInit;
import com.fenmevio.nyfsmorphs.skin.SkinType;
import com.fenmevio.nyfsmorphs.sound.MorphSoundData;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registry entry for a shape a living entity can take. Size, swing duration, variants and sounds
 * come from the properties it was built with.
 */
public class Morph extends ForgeRegistryEntry<Morph> {

    private final int swingDuration;
    private final List<String> variants;
    @Nullable
    private final EntityDimensions dimensions;
    private final MorphSoundData morphSoundData;

    public Morph(Properties<?> properties) {
        this.swingDuration = properties.swingDuration;
        this.variants = properties.variants;
        this.dimensions = properties.dimensions;
        this.morphSoundData = properties.morphSoundData;
    }

    /**
     * A morph built without dimensions keeps the entity's own size for its current pose.
     */
    public EntityDimensions getDimensions(LivingEntity entity) {
        return this.dimensions != null ? this.dimensions : entity.m_6972_(entity.m_20089_());
    }

    /**
     * 0.85 of the morph's height, the same share a dimensions override gets. Crouching is applied
     * by the caller.
     */
    public float getEyeHeight(LivingEntity entity) {
        return 0.85f * getDimensions(entity).f_20378_;
    }

    /**
     * The default max health of the attribute itself, which is what a plain entity starts with.
     */
    protected float getMaxHealth() {
        return (float) Attributes.f_22276_.m_22082_();
    }

    /**
     * A morph that reports no max health (0) leaves the entity's max health as it is.
     */
    public void setMaxMorphHealth(LivingEntity entity) {
        float maxHealth = getMaxHealth();
        if (maxHealth > 0)
            entity.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
    }

    @NotNull
    public MorphSoundData getMorphSoundData() {
        return this.morphSoundData;
    }

    /**
     * Variant names this morph offers, in the order they were given.
     */
    public List<String> getVariants() {
        return this.variants;
    }

    /**
     * For the registry name nyfsbeasts:werewolf this is "morph.nyfsbeasts.werewolf".
     */
    public String getDescriptionId() {
        ResourceLocation name = getRegistryName();
        return "morph." + name.m_135827_() + "." + name.m_135815_().replace('/', '.');
    }

    public Component getDescription() {
        return new TranslatableComponent(getDescriptionId());
    }

    /**
     * Null means the morph is drawn by its own renderer rather than as a player skin. Morphs that
     * wear a player skin override this together with getSkin.
     */
    @Nullable
    public SkinType getSkinType(AbstractClientPlayer player) {
        return null;
    }

    @Nullable
    public ResourceLocation getSkin(AbstractClientPlayer player) {
        return null;
    }

    /**
     * Reads the tags of the morph registry, which come from the tag data files.
     */
    public boolean is(TagKey<Morph> tag) {
        return NMMorphInit.getRegistry().tags().getTag(tag).contains(this);
    }

    public int getSwingDuration(LivingEntity entity) {
        return this.swingDuration;
    }

    /**
     * A puff spread over the morph's size, around the middle of the entity.
     */
    public void summonMorphParticles(LivingEntity entity, ServerLevel level) {
        EntityDimensions size = getDimensions(entity);
        level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_() + size.f_20378_ / 2, entity.m_20189_(), 20, size.f_20377_ / 2, size.f_20378_ / 4, size.f_20377_ / 2, 0.02);
    }

    /**
     * A shimmer heard by players near the entity, played once for the change of shape.
     */
    public void playMorphedToSound(LivingEntity entity, ServerLevel level) {
        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12063_, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    /**
     * Self-typed builder, so chained calls keep the subclass type. Unset values: swing duration 6
     * (a plain entity's), no variants, the entity's own size and DEFAULT sounds.
     */
    public static class Properties<T extends Properties<T>> {
        private int swingDuration = 6;
        private List<String> variants = List.of();
        private EntityDimensions dimensions = null;
        private MorphSoundData morphSoundData = MorphSoundData.DEFAULT;

        protected T getSelf() {
            //noinspection unchecked
            return (T) this;
        }

        public T swingDuration(int swingDuration) {
            this.swingDuration = swingDuration;
            return getSelf();
        }

        public T variants(String... variants) {
            this.variants = List.of(variants);
            return getSelf();
        }

        public T dimensions(float width, float height) {
            this.dimensions = new EntityDimensions(width, height, false);
            return getSelf();
        }

        public T morphSoundData(MorphSoundData morphSoundData) {
            this.morphSoundData = morphSoundData;
            return getSelf();
        }
    }
}
