// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (host class; not the real code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }
}
