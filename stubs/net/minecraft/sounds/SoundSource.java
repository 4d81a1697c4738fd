// Stand-in for Minecraft's net.minecraft.sounds.SoundSource (host class; not the real code).
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, HOSTILE, PLAYERS
}
