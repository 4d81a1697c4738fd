// Stand-in for Minecraft's net.minecraft.network.chat.Component (host class; not the real code).
package net.minecraft.network.chat;

public interface Component {
    String m_6111_();

    Style m_7383_();
}
