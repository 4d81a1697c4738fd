// Stand-in for GeckoLib's software.bernie.geckolib3.GeckoLib (host class; not the real code).
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
