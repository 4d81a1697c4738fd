// Stand-in for Forge's ForgeSpawnEggItem (not the real code).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

/**
 * A spawn egg whose entity type is looked up only when needed, so it can be built before the type
 * is registered. The two colours tint the egg, which the stand-in never draws.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    protected EntityType<?> getDefaultType() {
        return typeSupplier.get();
    }
}
