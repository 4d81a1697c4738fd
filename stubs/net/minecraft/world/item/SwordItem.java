// Stand-in for Minecraft's SwordItem (not the real code).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    /**
     * Builds no attribute modifiers, so these values never reach whoever holds the sword, unlike
     * the real SwordItem.
     */
    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        this.attackSpeed = attackSpeedModifier;
    }
}
