// Stand-in for Minecraft's TranslatableComponent: no language files, so its text is the key and its arguments (not the real code).
package net.minecraft.network.chat;

import java.util.Arrays;

public class TranslatableComponent extends MutableComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String m_131328_() {
        return key;
    }

    @Override
    public String m_6111_() {
        return args.length == 0 ? key : key + Arrays.toString(args);
    }
}
