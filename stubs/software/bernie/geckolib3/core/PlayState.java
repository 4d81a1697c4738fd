// Stand-in for GeckoLib's software.bernie.geckolib3.core.PlayState (host class; not the real code).
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE,
    STOP
}
