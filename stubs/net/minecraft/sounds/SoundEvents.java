// Stand-in for Minecraft's SoundEvents: the few vanilla sounds the code and the stand-in mobs use (not the real code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12575_ = register("entity.villager.work_weaponsmith");
    public static final SoundEvent f_12057_ = register("entity.iron_golem.death");
    public static final SoundEvent f_12058_ = register("entity.iron_golem.hurt");
    public static final SoundEvent f_11686_ = register("entity.generic.death");
    public static final SoundEvent f_11687_ = register("entity.generic.hurt");
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_12063_ = register("entity.illusioner.mirror_move");

    private static SoundEvent register(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
