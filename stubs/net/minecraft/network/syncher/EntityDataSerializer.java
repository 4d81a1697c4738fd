// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer (host class; not the real code).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
