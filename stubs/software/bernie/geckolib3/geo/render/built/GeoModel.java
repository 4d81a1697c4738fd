// Stand-in for GeckoLib's GeoModel (not the real code).
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class GeoModel {
    public List<GeoBone> topLevelBones = new ArrayList<>();

    // Searches the whole bone tree, depth first
    public Optional<GeoBone> getBone(String name) {
        return find(topLevelBones, name);
    }

    private static Optional<GeoBone> find(List<GeoBone> bones, String name) {
        for (GeoBone bone : bones) {
            if (bone.getName().equals(name))
                return Optional.of(bone);
            Optional<GeoBone> child = find(bone.childBones, name);
            if (child.isPresent())
                return child;
        }
        return Optional.empty();
    }
}
