// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.LayerDefinition (host class; not the real code).
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    final MeshDefinition mesh;
    final int textureWidth;
    final int textureHeight;

    private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
        this.mesh = mesh;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }
}
