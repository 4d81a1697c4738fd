// Stand-in for GeckoLib's software.bernie.geckolib3.file.GeoModelLoader (host class; not the real code).
package software.bernie.geckolib3.file;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class GeoModelLoader {
    /**
     * Reads the bones (name, parent, pivot, rotation) of assets/<namespace>/<path> from the
     * classpath. Pivots and rotations are turned the way GeckoLib bakes them: x negated, rotations
     * in radians with x and y negated.
     */
    public GeoModel loadModel(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeoModelLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null)
                throw new IllegalArgumentException("No geo model at " + path);
            JsonObject geometry = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            GeoModel model = new GeoModel();
            Map<String, GeoBone> bones = new HashMap<>();
            Map<GeoBone, String> parents = new HashMap<>();
            for (JsonElement element : geometry.getAsJsonArray("bones")) {
                JsonObject json = element.getAsJsonObject();
                GeoBone bone = new GeoBone();
                bone.name = json.get("name").getAsString();
                float[] pivot = floats(json.getAsJsonArray("pivot"));
                float[] rotation = floats(json.getAsJsonArray("rotation"));
                bone.rotationPointX = -pivot[0];
                bone.rotationPointY = pivot[1];
                bone.rotationPointZ = pivot[2];
                bone.setRotationX((float) -Math.toRadians(rotation[0]));
                bone.setRotationY((float) -Math.toRadians(rotation[1]));
                bone.setRotationZ((float) Math.toRadians(rotation[2]));
                bones.put(bone.name, bone);
                if (json.has("parent"))
                    parents.put(bone, json.get("parent").getAsString());
                else
                    model.topLevelBones.add(bone);
            }
            parents.forEach((bone, parentName) -> {
                GeoBone parent = bones.get(parentName);
                if (parent == null)
                    throw new IllegalArgumentException("Bone " + bone.name + " has unknown parent " + parentName);
                bone.parent = parent;
                parent.childBones.add(bone);
            });
            return model;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static float[] floats(JsonArray array) {
        float[] values = new float[3];
        for (int i = 0; array != null && i < 3; i++)
            values[i] = array.get(i).getAsFloat();
        return values;
    }
}
