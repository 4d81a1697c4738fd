package com.fenmevio;

import com.fenmevio.nyfsbeasts.cap.BeastHolder;
import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsmorphs.capability.MorphHolder;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What the tests share: an entity's holders, its client copy and the seed of a one-in-ten roll.
 */
public final class TestWorld {
    private TestWorld() {
    }

    public static BeastHolder beast(Entity entity) {
        return BeastHolderAttacher.getBeastHolderUnwrap(entity);
    }

    public static MorphHolder morph(LivingEntity entity) {
        return MorphHolderAttacher.getMorphHolderUnwrap(entity);
    }

    // Width, height and eye height.
    public static List<Float> size(Entity entity) {
        return List.of(entity.m_20205_(), entity.m_20206_(), entity.m_20192_());
    }

    // A local player in the client level under the same id, as the client would hold it.
    public static LocalPlayer clientCopy(Entity entity) {
        LocalPlayer copy = new LocalPlayer(Minecraft.m_91087_().f_91073_);
        copy.m_20234_(entity.m_142049_());
        Minecraft.m_91087_().f_91073_.m_7967_(copy);
        return copy;
    }

    // A seed whose first nextInt(10) is 0 when hit, and not 0 otherwise.
    public static long seed(boolean hit) {
        long seed = 0;
        while ((new Random(seed).nextInt(10) == 0) != hit)
            seed++;
        return seed;
    }
}
