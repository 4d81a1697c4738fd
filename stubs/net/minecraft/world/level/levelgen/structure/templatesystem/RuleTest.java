// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest (host class; not the real code).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
