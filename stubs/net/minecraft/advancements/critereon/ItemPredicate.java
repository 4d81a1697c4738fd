// Stand-in for Minecraft's ItemPredicate (not the real code).
package net.minecraft.advancements.critereon;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    private final Set<Item> items = new HashSet<>();
    private TagKey<Item> tag;

    public static class Builder {
        private final ItemPredicate predicate = new ItemPredicate();

        public static Builder m_45068_() {
            return new Builder();
        }

        /**
         * Repeated calls add items here, whereas Minecraft's builder replaces its item set with
         * each call.
         */
        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) {
                predicate.items.add(item.m_5456_());
            }
            return this;
        }

        public Builder m_204145_(TagKey<Item> tag) {
            predicate.tag = tag;
            return this;
        }

        public ItemPredicate m_45077_() {
            return predicate;
        }
    }
}
