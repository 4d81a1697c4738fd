// Stand-in for GeckoLib's GeoModelLoader (not the real code).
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
     * Reads the bones (name, parent, pivot, rotation in degrees) of assets/<namespace>/<path> on
     * the class path, baked as GeckoLib does: pivot x negated, rotations in radians with x and y
     * negated.
     */
    public GeoModel loadModel(ResourceLocation location) {
        JsonArray bonesJson = readJson(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        GeoModel model = new GeoModel();
        Map<String, GeoBone> bones = new HashMap<>();
        for (JsonElement element : bonesJson) {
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
        }
        // Parents may come after their children in the file
        for (JsonElement element : bonesJson) {
            JsonObject json = element.getAsJsonObject();
            GeoBone bone = bones.get(json.get("name").getAsString());
            bone.parent = json.has("parent") ? bones.get(json.get("parent").getAsString()) : null;
            (bone.parent == null ? model.topLevelBones : bone.parent.childBones).add(bone);
        }
        return model;
    }

    // The JSON object in assets/<namespace>/<path> on the class path; a missing file is an error
    public static JsonObject readJson(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeoModelLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null)
                throw new IllegalArgumentException("No file at " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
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
