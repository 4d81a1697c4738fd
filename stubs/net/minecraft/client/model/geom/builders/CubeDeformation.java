// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation (host class; not the real code).
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
