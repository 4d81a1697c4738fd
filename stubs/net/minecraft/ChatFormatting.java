// Stand-in for Minecraft's ChatFormatting (not the real code).
package net.minecraft;

public enum ChatFormatting {
    GREEN, RED, WHITE
}
