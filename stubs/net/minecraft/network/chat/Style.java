// Stand-in for Minecraft's net.minecraft.network.chat.Style: only the colour formatting (host class; not the real code).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style f_131099_ = new Style(null);
}
