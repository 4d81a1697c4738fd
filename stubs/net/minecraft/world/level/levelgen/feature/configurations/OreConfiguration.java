// Stand-in for Minecraft's OreConfiguration (not the real code).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Lacks the air-exposure discard chance that Minecraft's OreConfiguration also holds.
 */
public class OreConfiguration implements FeatureConfiguration {
    public final List<TargetBlockState> f_161005_;
    public final int f_67839_;

    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this.f_161005_ = targetStates;
        this.f_67839_ = size;
    }

    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    public record TargetBlockState(RuleTest f_161032_, BlockState f_161033_) {
    }
}
