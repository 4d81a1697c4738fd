// Stand-in for GeckoLib's software.bernie.geckolib3.core.controller.AnimationController (host class; not the real code).
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    protected final T animatable;
    private final String name;
    public float transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    public AnimationBuilder currentAnimationBuilder;
    private PlayState playState;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.currentAnimationBuilder = builder;
    }

    public PlayState getPlayState() {
        return playState;
    }

    // Runs the predicate once, with this controller set on the event
    public void process(AnimationEvent<T> event) {
        event.setController(this);
        this.playState = animationPredicate.test(event);
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
