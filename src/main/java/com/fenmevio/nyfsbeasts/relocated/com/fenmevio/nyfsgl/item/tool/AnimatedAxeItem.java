/*
 * Defines an axe that is also a GeckoLib animatable, built from AnimatedItemProperties that serve
 * both as its item properties and as data it hands back through IAnimatedItem. On the client it
 * registers render properties whose item-stack renderer is a GeoToolRenderer, so stacks of this
 * item are drawn by that renderer.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.tool;

import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoToolRenderer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.animated.AnimatedItemProperties;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.animated.IAnimatedItem;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AnimatedAxeItem extends AxeItem implements IAnimatable, IAnimatedItem
{
    /**
     * One factory per item instance, built on this object and returned unchanged by getFactory on
     * every call.
     */
    protected final AnimationFactory factory = new AnimationFactory(this);
    protected final List<Supplier<MobEffectInstance>> effectSuppliers;
    protected final AnimatedItemProperties animatedToolProperties;

    public AnimatedAxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, AnimatedItemProperties properties)
    {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
        // The effect suppliers are fetched from the properties once, here in the constructor.
        this.effectSuppliers = properties.getAxeEffectSuppliers();
        this.animatedToolProperties = properties;
    }

    public void registerControllers(AnimationData animationData)
    {
    }

    public AnimationFactory getFactory()
    {
        return factory;
    }

    @Override
    public AnimatedItemProperties getAnimatedToolProperties()
    {
        return animatedToolProperties;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer)
    {
        consumer.accept(new IItemRenderProperties() {
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                // Each call builds a new GeoToolRenderer rather than reusing one.
                return new GeoToolRenderer<>();
            }
        });
    }
}
