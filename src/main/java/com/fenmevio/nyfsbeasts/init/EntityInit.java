/*
 * Registers the werewolf and silver-tipped arrow entity types. On the mod event bus, it also gives
 * the werewolf its spawn placement rule and its attributes. Both types are built lazily by
 * suppliers, so WEREWOLF.get() only works once entity registration has run.
 */
package com.fenmevio.nyfsbeasts.init;

import com.fenmevio.nyfsbeasts.entity.SilverTippedArrowEntity;
import com.fenmevio.nyfsbeasts.entity.WereWolf;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "nyfsbeasts")
public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "nyfsbeasts");

    public static  final RegistryObject<EntityType<WereWolf>> WEREWOLF = ENTITIES.register("werewolf",
            ()->EntityType.Builder.m_20704_(WereWolf::new, MobCategory.MONSTER)
                    .m_20699_(2f, 3f)
                    .setShouldReceiveVelocityUpdates(false)
                    .m_20712_("werewolf"));
    public static  final RegistryObject<EntityType<SilverTippedArrowEntity>> SILVER_TIPPED_ARROW_ENTITY = ENTITIES.register("silver_tipped_arrow_entity",
            ()->EntityType.Builder.m_20704_(SilverTippedArrowEntity::new, MobCategory.MISC)
                    .m_20699_(.5f, .5f)
                    .m_20712_("silver_tipped_arrow_entity"));
    @SubscribeEvent
    public static void attribs(EntityAttributeCreationEvent e) {
        // Werewolves spawn on the ground, positioned by the MOTION_BLOCKING_NO_LEAVES heightmap,
        // and only where WereWolf::canSpawn allows it.
        SpawnPlacements.m_21754_(WEREWOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WereWolf::canSpawn);
        // Builds the attribute set from WereWolf.createAttributes(); the werewolf type gets its
        // attributes only through this entry.
        e.put(WEREWOLF.get(), WereWolf.createAttributes().m_22265_());
    }
}
