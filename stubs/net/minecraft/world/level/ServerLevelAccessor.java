// Stand-in for Minecraft's ServerLevelAccessor (not the real code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();

    int m_46941_();

    Holder<Biome> m_204166_(BlockPos pos);
}
