// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer (host class; not the real code).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
