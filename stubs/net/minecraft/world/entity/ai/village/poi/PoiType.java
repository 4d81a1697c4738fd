// Stand-in for Minecraft's PoiType: a POI and the block states that belong to it (not the real code).
package net.minecraft.world.entity.ai.village.poi;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PoiType extends ForgeRegistryEntry<PoiType> {
    private static final Map<BlockState, PoiType> TYPE_BY_STATE = new HashMap<>();
    private final String name;
    private final Set<BlockState> matchingStates;

    /**
     * maxTickets and validRange are dropped, unlike Minecraft, which keeps both.
     */
    public PoiType(String name, Set<BlockState> matchingStates, int maxTickets, int validRange) {
        this.name = name;
        this.matchingStates = ImmutableSet.copyOf(matchingStates);
    }

    public static Set<BlockState> m_27372_(Block block) {
        return ImmutableSet.copyOf(block.m_49965_().m_61056_());
    }

    private static PoiType registerBlockStates(PoiType type) {
        type.matchingStates.forEach(state -> TYPE_BY_STATE.put(state, type));
        return type;
    }

    /**
     * Always empty here, as nothing calls registerBlockStates.
     */
    public static Optional<PoiType> m_27390_(BlockState state) {
        return Optional.ofNullable(TYPE_BY_STATE.get(state));
    }

    @Override
    public String toString() {
        return name;
    }
}
