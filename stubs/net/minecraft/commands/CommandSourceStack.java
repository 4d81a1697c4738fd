// Stand-in for Minecraft's CommandSourceStack: a command run by an entity, whose feedback goes to that entity (not the real code).
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    @Nullable
    private final Entity entity;

    public CommandSourceStack(@Nullable Entity entity) {
        this.entity = entity;
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public void m_81354_(Component message, boolean broadcastToAdmins) {
        if (entity instanceof Player player) player.m_5661_(message, false);
    }
}
