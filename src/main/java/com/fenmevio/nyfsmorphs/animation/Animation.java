/*
 * Describes one registered animation: the clips it plays, the morphs allowed to play it and the
 * controller slot or slots it fills. Values are copied from a Properties builder at construction,
 * except the allowed morph set, which is built from suppliers on first use and then cached. Each
 * public method taking a LivingEntity calls a protected no-argument version, so a subclass can
 * override either one.
 */
package com.fenmevio.nyfsmorphs.animation;

import com.google.common.collect.ImmutableSet;
import com.fenmevio.nyfsmorphs.morph.Morph;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.jetbrains.annotations.Nullable;

public class Animation extends ForgeRegistryEntry<Animation> {

    private final Animations animations;
    private final Set<Supplier<Morph>> allowedMorphSuppliers;
    private final ControllerType controllerType;
    private Set<Morph> allowedMorphs;

    public Animation(Properties<?> properties) {
        this.animations = properties.animations;
        this.allowedMorphSuppliers = properties.allowedMorphSuppliers;
        this.controllerType = properties.controllerType;
    }

    public Animations getAnimations(LivingEntity entity) {
        return getAnimations();
    }

    protected Animations getAnimations() {
        return this.animations;
    }

    /**
     * A null morph is never allowed. An empty allowed set lets every other morph play, so an
     * animation built without allowedMorphs plays for any morph.
     */
    public boolean isAllowedMorph(LivingEntity entity, @Nullable Morph morph) {
        if (morph == null)
            return false;
        Set<Morph> allowedMorphs = getAllowedMorphs(entity);
        return allowedMorphs.isEmpty() || allowedMorphs.contains(morph);
    }

    public Set<Morph> getAllowedMorphs(LivingEntity entity) {
        return getAllowedMorphs();
    }

    protected Set<Morph> getAllowedMorphs() {
        // The suppliers are first called here, on the first query, so their morphs need only exist
        // by then. Later queries reuse the cached immutable set.
        if (this.allowedMorphs == null) {
            this.allowedMorphs = this.allowedMorphSuppliers.isEmpty() ? Set.of() : this.allowedMorphSuppliers.stream().map(Supplier::get).collect(ImmutableSet.toImmutableSet());
        }
        return this.allowedMorphs;
    }

    public int getTotalAnimationTicks(LivingEntity entity) {
        return getTotalAnimationTicks();
    }

    protected int getTotalAnimationTicks() {
        return this.animations.getTotalAnimationTicks();
    }

    public ControllerType getControllerType(LivingEntity entity) {
        return getControllerType();
    }

    protected ControllerType getControllerType() {
        return this.controllerType;
    }

    /**
     * Self-typed so that chained calls on a subclass builder keep returning the subclass type
     * through getSelf. The defaults are no clips, no morph restriction and BOTH.
     */
    public static class Properties<T extends Properties<T>> {
        private Animations animations = null;
        private Set<Supplier<Morph>> allowedMorphSuppliers = ImmutableSet.of();
        private ControllerType controllerType = ControllerType.BOTH;

        protected T getSelf() {
            //noinspection unchecked
            return (T) this;
        }

        public T animations(Animations animations) {
            this.animations = animations;
            return getSelf();
        }

        public T animation(AnimationData animationData) {
            // The first call creates the list and later calls append to it. A later call to
            // animations replaces the whole list.
            if (this.animations == null)
                this.animations = new Animations();
            this.animations.addAnimation(animationData);
            return getSelf();
        }

        @SafeVarargs
        public final T allowedMorphs(Supplier<Morph>... allowedMorphs) {
            // Replaces any earlier set, and duplicate suppliers collapse into one entry.
            this.allowedMorphSuppliers = ImmutableSet.copyOf(allowedMorphs);
            return getSelf();
        }

        public T controllerType(ControllerType controllerType) {
            this.controllerType = controllerType;
            return getSelf();
        }
    }
}
