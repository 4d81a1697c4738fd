// Stand-in for Minecraft's EntityDataSerializer (not the real code).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
