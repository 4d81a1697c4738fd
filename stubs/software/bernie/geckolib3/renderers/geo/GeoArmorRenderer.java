// Stand-in for GeckoLib's GeoArmorRenderer (not the real code).
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> {
    private static final Map<Class<? extends ArmorItem>, GeoArmorRenderer<?>> renderers = new HashMap<>();
    private final AnimatedGeoModel<T> modelProvider;
    public String headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    // The armor layer's step for a worn piece: its animations run, then the model's geo file is loaded
    // and the eight bones looked up, failing on a missing file or bone; gives the bones found
    @SuppressWarnings("unchecked")
    public List<GeoBone> render(LivingEntity entity, ItemStack itemStack) {
        T item = (T) itemStack.m_41720_();
        modelProvider.setLivingAnimations(item, entity.m_142049_(), null);
        ResourceLocation location = modelProvider.getModelLocation(item);
        GeoModel model = modelProvider.getModel(location);
        return Stream.of(headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone)
                .map(name -> model.getBone(name).orElseThrow(() -> new IllegalStateException("No bone " + name + " in " + location)))
                .toList();
    }

    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, GeoArmorRenderer<?> renderer) {
        renderers.put(itemClass, renderer);
    }

    public static GeoArmorRenderer<?> getRenderer(Class<? extends ArmorItem> itemClass) {
        return renderers.get(itemClass);
    }
}
