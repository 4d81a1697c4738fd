// Stand-in for Minecraft's MeshDefinition (not the real code).
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F), new LinkedHashMap<>());

    public PartDefinition m_171576_() {
        return root;
    }
}
