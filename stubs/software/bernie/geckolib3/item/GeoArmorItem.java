// Stand-in for GeckoLib's GeoArmorItem (not the real code).
package software.bernie.geckolib3.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Plain ArmorItem here; GeckoLib's also hooks in its armor renderer.
 */
public abstract class GeoArmorItem extends ArmorItem {
    public GeoArmorItem(ArmorMaterial materialIn, EquipmentSlot slot, Item.Properties builder) {
        super(materialIn, slot, builder);
    }
}
