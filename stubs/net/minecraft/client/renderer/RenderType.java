// Stand-in for Minecraft's RenderType (not the real code).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// name and texture are stand-in accessors: the kind of render type and the texture it draws with
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }
}
