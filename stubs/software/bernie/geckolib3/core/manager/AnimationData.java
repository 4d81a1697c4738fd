// Stand-in for GeckoLib's AnimationData (not the real code).
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Keeps only controllers by name, without GeckoLib's tick and bone state.
 */
public class AnimationData {
    private final Map<String, AnimationController> animationControllers = new LinkedHashMap<>();

    public AnimationController addAnimationController(AnimationController value) {
        animationControllers.put(value.getName(), value);
        return value;
    }

    public Map<String, AnimationController> getAnimationControllers() {
        return animationControllers;
    }
}
