// Stand-in for Minecraft's MutableComponent (not the real code).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
    private Style style = Style.f_131099_;

    public MutableComponent m_130940_(ChatFormatting formatting) {
        // Replaces the whole style; Minecraft merges the formatting into it.
        this.style = new Style(formatting);
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public String toString() {
        return m_6111_();
    }
}
