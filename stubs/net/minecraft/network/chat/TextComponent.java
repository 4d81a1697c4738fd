// Stand-in for Minecraft's TextComponent (not the real code).
package net.minecraft.network.chat;

public class TextComponent extends MutableComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String m_6111_() {
        return text;
    }
}
