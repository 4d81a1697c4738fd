// Stand-in for Forge's BlockStateProvider (not the real code).
package net.minecraftforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

// Writes the block models it builds and one single-variant block state per block.
public abstract class BlockStateProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();
    private final DataGenerator generator;
    private final BlockModelProvider blockModels;

    public BlockStateProvider(DataGenerator gen, String modid, ExistingFileHelper exFileHelper) {
        this.generator = gen;
        // No item model provider is built, so unlike Forge's BlockStateProvider this one has no
        // itemModels() and its run writes only block models and block states.
        this.blockModels = new BlockModelProvider(gen, modid, exFileHelper) {
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public void m_6865_(HashCache cache) throws IOException {
        blockModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        for (Map.Entry<Block, JsonObject> entry : registeredBlocks.entrySet()) {
            ResourceLocation name = entry.getKey().getRegistryName();
            DataProvider.m_123920_(GSON, cache, entry.getValue(), generator.m_123916_().resolve("assets/" + name.m_135827_() + "/blockstates/" + name.m_135815_() + ".json"));
        }
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    // A cube_all model named after the block, with the block's own texture.
    public BlockModelBuilder cubeAll(Block block) {
        ResourceLocation name = block.getRegistryName();
        return models().cubeAll(name.m_135815_(), new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_()));
    }

    public void simpleBlock(Block block) {
        JsonObject model = new JsonObject();
        model.addProperty("model", cubeAll(block).getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", model);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        registeredBlocks.put(block, state);
    }

    public String m_6055_() {
        return "Block States: " + blockModels.modid;
    }
}
