package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.model;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Player model named by namespace and name: "nyfsbeasts" and "werewolf" give
 * nyfsbeasts:geo/werewolf.geo.json and nyfsbeasts:animations/werewolf.animation.json. Subclasses
 * pick the texture, which may depend on the player drawn (null when there is none).
 */
public abstract class SimpleGeoPlayerModel<T extends IAnimatable> extends AnimatedGeoModel<T>
{
    protected final ResourceLocation modelLocation;
    protected final ResourceLocation animationLocation;

    public SimpleGeoPlayerModel(String namespace, String name, Properties<?> properties)
    {
        this.modelLocation = new ResourceLocation(namespace, "geo/" + name + ".geo.json");
        this.animationLocation = new ResourceLocation(namespace, "animations/" + name + ".animation.json");
    }

    public abstract ResourceLocation getTextureLocation(T animatable, @Nullable AbstractClientPlayer player);

    @Override
    public ResourceLocation getTextureLocation(T animatable)
    {
        return getTextureLocation(animatable, null);
    }

    @Override
    public ResourceLocation getModelLocation(T animatable)
    {
        return modelLocation;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T animatable)
    {
        return animationLocation;
    }

    /**
     * Self-typed builder base: subclass setters return getSelf().
     */
    public static class Properties<T extends Properties<T>>
    {
        @SuppressWarnings("unchecked")
        public T getSelf()
        {
            return (T) this;
        }
    }
}
