// Stand-in for GeckoLib's AnimatedGeoModel (not the real code).
package software.bernie.geckolib3.model;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.file.GeoModelLoader;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    private static final Map<ResourceLocation, JsonObject> ANIMATIONS = new HashMap<>();
    private static final GeoModelLoader LOADER = new GeoModelLoader();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    // Each location is loaded once
    public GeoModel getModel(ResourceLocation location) {
        // Each model is read from the class path once and never reloaded here, unlike GeckoLib,
        // which loads models through the resource manager and reloads them with resources.
        return MODELS.computeIfAbsent(location, LOADER::loadModel);
    }

    // Runs every controller the animatable registered for this id; with no event, one without movement or extra data.
    // Each animation a controller has set must be in the model's animation file.
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        AnimationEvent<T> event = customPredicate != null ? customPredicate : new AnimationEvent<>(entity, 0, 0, 0, false, List.of());
        // Controllers run and their animation names are checked here, but no keyframe is applied
        // to any bone, unlike GeckoLib, which poses the model's bones from the animations.
        for (AnimationController<T> controller : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(event);
            if (controller.currentAnimationBuilder != null)
                for (RawAnimation animation : controller.currentAnimationBuilder.getRawAnimationList())
                    checkAnimation(animation.animationName, entity);
        }
    }

    private void checkAnimation(String name, T animatable) {
        ResourceLocation location = getAnimationFileLocation(animatable);
        if (location == null)
            throw new IllegalStateException("No animation file for animation " + name);
        if (!ANIMATIONS.computeIfAbsent(location, l -> GeoModelLoader.readJson(l).getAsJsonObject("animations")).has(name))
            throw new IllegalStateException("No animation " + name + " in " + location);
    }
}
