// Stand-in for Minecraft's CriterionTriggerInstance (not the real code).
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
