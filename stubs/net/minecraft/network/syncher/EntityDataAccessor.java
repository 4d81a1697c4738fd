// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor (host class; not the real code).
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
