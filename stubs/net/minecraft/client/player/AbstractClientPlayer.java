// Stand-in for Minecraft's AbstractClientPlayer (not the real code).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    private ResourceLocation skin = new ResourceLocation("textures/entity/steve.png");

    public AbstractClientPlayer(ClientLevel level) {
        super(level);
    }

    /**
     * Returns the stored skin; Minecraft derives it from the player's info.
     */
    public ResourceLocation m_108560_() {
        return skin;
    }

    public void setSkin(ResourceLocation skin) {
        this.skin = skin;
    }
}
