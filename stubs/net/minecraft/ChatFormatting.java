// Stand-in for Minecraft's net.minecraft.ChatFormatting (host class; not the real code).
package net.minecraft;

public enum ChatFormatting {
    GREEN, RED, WHITE
}
