// Stand-in for Forge's ForgeRegistries (not the real code).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class ForgeRegistries {
    /**
     * Each registry here starts empty, unlike Forge's, which already hold the vanilla blocks,
     * items and other game entries when mods first read them.
     */
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final IForgeRegistry<PoiType> POI_TYPES = make("point_of_interest_type", PoiType.class);
    public static final IForgeRegistry<VillagerProfession> PROFESSIONS = make("villager_profession", VillagerProfession.class);
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", StructureFeature.class);

    @SuppressWarnings("unchecked")
    private static <V> IForgeRegistry<V> make(String name, Class<?> type) {
        return ForgeRegistry.create(new ResourceLocation(name), (Class<V>) type, true);
    }
}
