// Stand-in for Minecraft's Level: a side, a day time and game time, a biome and the entities added to it (not the real code).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level {
    public final boolean f_46443_;
    private final Map<Integer, Entity> entities = new HashMap<>();
    private long dayTime;
    private long gameTime;
    private Holder<Biome> biome = Holder.m_205709_(new Biome(Biome.Precipitation.RAIN, Biome.BiomeCategory.PLAINS));

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    public int m_46941_() {
        return (int) (dayTime / 24000L % 8L + 8L) % 8;
    }

    public boolean m_46462_() {
        long time = dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        // One biome for every position here, whatever pos is; Minecraft looks it up per position.
        return biome;
    }

    public void setBiome(Holder<Biome> biome) {
        this.biome = biome;
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.put(entity.m_142049_(), entity);
        return true;
    }

    @Nullable
    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    /**
     * Plays nothing here; on a server Minecraft sends the sound to nearby players.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
