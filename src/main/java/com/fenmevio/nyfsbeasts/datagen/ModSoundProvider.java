package com.fenmevio.nyfsbeasts.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class ModSoundProvider extends SoundDefinitionsProvider {
    public ModSoundProvider(DataGenerator generator, String modId, ExistingFileHelper helper) {
        super(generator, modId, helper);
    }

    /**
     * The mod registers no sound events, so its sounds.json defines none.
     */
    @Override
    public void registerSounds() {
    }
}
