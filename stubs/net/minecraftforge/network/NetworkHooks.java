// Stand-in for Forge's NetworkHooks (not the real code).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class NetworkHooks {
    /**
     * The packet that has clients create a modded entity: its type, id and position.
     */
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity.m_6095_(), entity.m_142049_(), entity.m_20182_());
    }

    public record SpawnEntity(EntityType<?> type, int entityId, Vec3 position) implements Packet<Object> {
    }
}
