// Stand-in for Minecraft's DefaultAttributes: vanilla suppliers plus those the mods add at attribute creation (not the real code).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;

public class DefaultAttributes {
    /**
     * Player and chicken keep the generic speed and damage defaults here rather than Minecraft's
     * own values.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20532_, LivingEntity.m_21183_().m_22266_(Attributes.f_22281_).m_22265_(),
            EntityType.f_20460_, IronGolem.m_28883_().m_22265_(),
            EntityType.f_20549_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 6.0D).m_22265_(),
            EntityType.f_20555_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
