// Stand-in for Minecraft's CreativeModeTab (not the real code).
package net.minecraft.world.item;

/**
 * This class is concrete and has no icon, while the real CreativeModeTab is abstract and each tab
 * must supply its icon item.
 */
public class CreativeModeTab {
    public static final CreativeModeTab f_40749_ = new CreativeModeTab("buildingBlocks");
    public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("combat");
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("tools");
    public static final CreativeModeTab f_40759_ = new CreativeModeTab("misc");
    private final String langId;

    public CreativeModeTab(String langId) {
        this.langId = langId;
    }

    @Override
    public String toString() {
        return langId;
    }
}
