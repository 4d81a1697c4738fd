// Stand-in for Minecraft's net.minecraft.advancements.CriterionTriggerInstance (host class; not the real code).
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
