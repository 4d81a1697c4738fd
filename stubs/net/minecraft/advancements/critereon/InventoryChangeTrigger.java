// Stand-in for Minecraft's InventoryChangeTrigger (not the real code).
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;

/**
 * The predicates are only stored here; the trigger instance carries no other conditions.
 */
public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ItemPredicate[] predicates;

        public TriggerInstance(ItemPredicate... predicates) {
            this.predicates = predicates;
        }
    }
}
