// Stand-in for Minecraft's SoundSource (not the real code).
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, HOSTILE, PLAYERS
}
