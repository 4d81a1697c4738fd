// Stand-in for Minecraft's Component (not the real code).
package net.minecraft.network.chat;

public interface Component {
    String m_6111_();

    Style m_7383_();
}
