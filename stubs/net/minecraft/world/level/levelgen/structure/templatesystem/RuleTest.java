// Stand-in for Minecraft's RuleTest (not the real code).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
