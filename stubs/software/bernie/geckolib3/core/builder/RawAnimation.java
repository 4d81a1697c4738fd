// Stand-in for GeckoLib's RawAnimation (not the real code).
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public String animationName;
    public Boolean loopType;

    public RawAnimation(String animationName, Boolean loopType) {
        this.animationName = animationName;
        this.loopType = loopType;
    }
}
