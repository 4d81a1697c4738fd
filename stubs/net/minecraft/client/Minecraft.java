// Stand-in for Minecraft's Minecraft: the client's level, local player and renderers (not the real code).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_;
    public ItemRenderer itemRenderer = new ItemRenderer();
    public EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Partial tick of the frame being drawn; the stand-in draws no frames between ticks. */
    public float m_91296_() {
        return 0.0F;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
