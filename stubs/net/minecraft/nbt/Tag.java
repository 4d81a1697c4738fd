// Stand-in for Minecraft's Tag (not the real code).
package net.minecraft.nbt;

public interface Tag {
    byte f_178197_ = 8;
    byte f_178198_ = 10;

    byte m_7060_();

    Tag m_6426_();
}
