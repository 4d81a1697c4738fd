// Stand-in for GeckoLib's GeoBone (not the real code).
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

/**
 * Only hierarchy, pivot and rotation; GeckoLib's bone also has cubes, position and scale.
 */
public class GeoBone {
    public GeoBone parent;
    public List<GeoBone> childBones = new ArrayList<>();
    public String name;
    public float rotationPointX, rotationPointY, rotationPointZ;
    private float rotateX, rotateY, rotateZ;

    public String getName() {
        return name;
    }

    public float getRotationX() {
        return rotateX;
    }

    public float getRotationY() {
        return rotateY;
    }

    public float getRotationZ() {
        return rotateZ;
    }

    public void setRotationX(float value) {
        this.rotateX = value;
    }

    public void setRotationY(float value) {
        this.rotateY = value;
    }

    public void setRotationZ(float value) {
        this.rotateZ = value;
    }
}
