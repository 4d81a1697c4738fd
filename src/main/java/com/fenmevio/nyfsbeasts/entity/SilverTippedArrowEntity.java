/*
 * Defines an arrow projectile that deals more damage to targets whose entity type is in the
 * SILVER_WEAKNESS tag. It yields a silver-tipped arrow item stack from m_7941_ and spawns through
 * Forge's packet.
 */
package com.fenmevio.nyfsbeasts.entity;

import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.TagInit;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class SilverTippedArrowEntity extends AbstractArrow {
    public SilverTippedArrowEntity(Level world, LivingEntity player) {
        super(EntityType.f_20548_, player, world);
    }

    public SilverTippedArrowEntity(EntityType<? extends SilverTippedArrowEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SilverTippedArrowEntity(Level worldIn, double x, double y, double z) {
        super(EntityType.f_20548_, x, y, z, worldIn);
    }

    public SilverTippedArrowEntity(EntityType typeIn, LivingEntity player, Level world) {
        super(typeIn, player, world);
        // Only this constructor calls m_36781_ when the arrow is built; the other constructors
        // leave the value inherited from AbstractArrow.
        m_36781_(5.0);
    }

    public SilverTippedArrowEntity(EntityType<SilverTippedArrowEntity> entityType, Level worldIn, double x, double y, double z) {
        super(entityType, x, y, z, worldIn);
    }

    @Override
    public Packet<?> m_5654_() {
        // A modded entity needs Forge's spawning packet to be created on the client side.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_5790_(EntityHitResult entityRayTraceResult) {
        // The raised value has to be set before super handles the hit, which is why the check
        // comes first. Nothing resets it afterwards, so it stays 6.0 for any later hit.
        if(entityRayTraceResult.m_82443_().m_6095_().m_204039_(TagInit.SILVER_WEAKNESS)){
            m_36781_(6.0);
        }
        super.m_5790_(entityRayTraceResult);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ItemInit.SILVER_TIPPED_ARROW.get());
    }
}
