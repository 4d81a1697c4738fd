/*
 * Geckolib armour item that derives its model and texture paths from an armour-type string and
 * grants a list of effects while a player wears a full set. Pieces match by the armorType string
 * rather than by class, so any GenericArmorItem with the same type counts toward the set.
 * onArmorTick gates applySetBonus through isWearingSet.
 */
package com.fenmevio.nyfsbeasts.items.api;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class GenericArmorItem extends GeoArmorItem implements IAnimatable {

    private final String armorType;

    private final List<Supplier<MobEffectInstance>> effects;

    private final AnimationFactory factory = new AnimationFactory(this);
    private final ResourceLocation ARMOR_MODEL_LOCATION;
    private final ResourceLocation TEXTURE_LOCATION;

    public GenericArmorItem(String armorType, ArmorMaterial material, EquipmentSlot slot, Properties properties, Supplier<MobEffectInstance>... effects) {
        super(material, slot, properties);
        this.armorType = armorType;
        // With no suppliers the list is empty, and applySetBonus then does nothing.
        this.effects = Arrays.asList(effects);
        // For a type x, the model path is nyfsbeasts:geo/armor/x.geo.json and the texture path is
        // nyfsbeasts:textures/armor/x.png.
        ARMOR_MODEL_LOCATION = new ResourceLocation("nyfsbeasts", "geo/armor/" + armorType + ".geo.json");
        TEXTURE_LOCATION = new ResourceLocation("nyfsbeasts", "textures/armor/" + armorType + ".png");
    }



    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // the helmet alone applies the set bonus, once a second, on the server
        if(!world.f_46443_ && this.f_40377_ == EquipmentSlot.HEAD && world.m_46467_() % 20 == 0 && isWearingSet(player)) {
            applySetBonus(player);
        }
    }
    public boolean isWearingSet(Player player){
        return isWearingSet(player.m_150109_().f_35975_);
    }
    public boolean isWearingSet(NonNullList<ItemStack> armor){

        // Any slot holding an item of another type, or a non-GenericArmorItem item such as an
        // empty stack's, ends the check with false, while an empty list returns true.
        for(ItemStack stack : armor){
            Item item = stack.m_41720_();
            if(!(item instanceof GenericArmorItem && ((GenericArmorItem)item).getArmorType().equals(this.getArmorType()))) return false;
        }
        return true;
    }
    protected void applySetBonus(Player player) {
        for (Supplier<MobEffectInstance> effect : effects) {
            // If the player already has the effect's m_19544_, the supplied instance is passed as
            // is; otherwise a new MobEffectInstance built from it is passed.
            player.m_7292_(player.m_21023_(effect.get().m_19544_()) ? effect.get() : new MobEffectInstance(effect.get()));
        }
    }
    public String getArmorType() {
        return armorType;
    }

    public int getSetCount(NonNullList<ItemStack> armor){
        // Counts matching pieces rather than requiring all of them, so a helmet and boots of this
        // type give 2.
        return (int) armor.stream().filter(a -> a.m_41720_() instanceof GenericArmorItem && ((GenericArmorItem)a.m_41720_()).getArmorType().equals(this.getArmorType())).count();
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController<>(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
