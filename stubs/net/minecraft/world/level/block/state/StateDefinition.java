// Stand-in for Minecraft's StateDefinition (not the real code).
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;

public class StateDefinition<O, S> {
    private final ImmutableList<S> states;

    @SafeVarargs
    public StateDefinition(S... states) {
        this.states = ImmutableList.copyOf(states);
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }
}
