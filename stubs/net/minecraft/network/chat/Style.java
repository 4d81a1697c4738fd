// Stand-in for Minecraft's Style: only the colour formatting (not the real code).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style f_131099_ = new Style(null);
}
