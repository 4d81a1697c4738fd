// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation (host class; not the real code).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
