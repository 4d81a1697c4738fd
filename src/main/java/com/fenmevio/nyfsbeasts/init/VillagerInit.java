/*
 * Registers a custom point-of-interest type and a villager profession bound to it through two
 * deferred registers, then supplies the profession's five levels of trades. The suppliers run
 * lazily, so the trophy-stand block must be registered before the POI, and the POI before the
 * profession. registerBeastHunterPOI and fillTradeData call get() on these registry objects, so
 * they can only run after registration has fired.
 */
package com.fenmevio.nyfsbeasts.init;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VillagerInit {
    /**
     * Both registers use the nyfsbeasts namespace and create nothing until they are attached to an
     * event bus.
     */
    public static final DeferredRegister<PoiType> POINT_OF_INTEREST_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "nyfsbeasts");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.PROFESSIONS, "nyfsbeasts");


    /**
     * The supplier runs only when the POI register fires, which lets it call
     * BlockInit.TROPHY_STAND.get() and pass the result through m_27372_.
     */
    public static final RegistryObject<PoiType> BEASTHUNTER_POI = POINT_OF_INTEREST_TYPES.register(
            "beast_hunter", () -> new PoiType("beast_hunter", PoiType.m_27372_(BlockInit.TROPHY_STAND.get()), 1, 1)
    );

    /**
     * BEASTHUNTER_POI.get() inside the supplier ties the profession to the POI above, and both
     * item sets passed here are empty.
     */
    public static final RegistryObject<VillagerProfession> BEAST_HUNTER = VILLAGER_PROFESSIONS.register(
            "beast_hunter", () -> new VillagerProfession("beast_hunter", BEASTHUNTER_POI.get(), ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12575_)
    );


    /**
     * Invokes PoiType's static registerBlockStates(PoiType) by reflection with a null receiver.
     * The two checked reflection failures are only printed, so a failed call shows up just in the
     * log.
     */
    public static void registerBeastHunterPOI(){
        try {
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, BEASTHUNTER_POI.get());
        }catch (InvocationTargetException | IllegalAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one listing array per villager level. The first integer of the four shared buy trades
     * falls 15, 10, 5, 1 from level 1 to level 4, and level 5 holds only the crossbow listing.
     */
    public static void fillTradeData() {
        VillagerTrades.ItemListing[] beastHunterLevel1 = new VillagerTrades.ItemListing[]{
                new VillagerTrades.EmeraldForItems(Items.f_42500_, 15, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42583_, 15, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42591_, 15, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42454_, 15, 16, 15),
                new VillagerTrades.ItemsForEmeralds(Items.f_42412_, 1, 20, 16, 1)
        };
        VillagerTrades.ItemListing[] beastHunterLevel2 = new VillagerTrades.ItemListing[]{
                new VillagerTrades.EmeraldForItems(Items.f_42500_, 10, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42583_, 10, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42591_, 10, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42454_, 10, 16, 15),
                new VillagerTrades.ItemsForEmeralds(ItemInit.NOVICE_ARMOR.getBoots(), 4, 2, 16, 5),
                new VillagerTrades.ItemsForEmeralds(ItemInit.NOVICE_ARMOR.getHelmet(), 4, 2, 16, 5),
                new VillagerTrades.ItemsForEmeralds(ItemInit.NOVICE_ARMOR.getLeggings(), 4, 2, 16, 5),
                new VillagerTrades.ItemsForEmeralds(ItemInit.NOVICE_ARMOR.getChestplate(), 4, 2, 16, 5)
        };
        VillagerTrades.ItemListing[] beastHunterLevel3 = new VillagerTrades.ItemListing[]{
                new VillagerTrades.EmeraldForItems(Items.f_42500_, 5, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42583_, 5, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42591_, 5, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42454_, 5, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42714_,3, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42584_,5, 16, 15),

        };
        VillagerTrades.ItemListing[] beastHunterLevel4 = new VillagerTrades.ItemListing[]{
                new VillagerTrades.EmeraldForItems(Items.f_42500_, 1, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42583_, 1, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42591_, 1, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42454_, 1, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42714_,1, 16, 15),
                new VillagerTrades.EmeraldForItems(Items.f_42584_,1, 16, 15),
        };
        VillagerTrades.ItemListing[] beastHunterLevel5 = new VillagerTrades.ItemListing[]{
                new VillagerTrades.ItemsForEmeralds(ItemInit.BEAST_HUNTER_CROSSBOW.get(), 32, 1, 2, 30),

        };
        // put replaces any previous entry for this profession, so calling this twice rebuilds the
        // table rather than adding to it.
        VillagerTrades.f_35627_.put(BEAST_HUNTER.get(), toIntMap(ImmutableMap.of(1, beastHunterLevel1, 2, beastHunterLevel2, 3, beastHunterLevel3, 4, beastHunterLevel4, 5, beastHunterLevel5)));
    }

    /**
     * Copies each level entry into a fastutil map with primitive int keys.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> pMap) {
        return new Int2ObjectOpenHashMap<>(pMap);
    }
}
