// Stand-in for Minecraft's VillagerTrades: the trade table and the two listing kinds the code uses (not the real code).
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /**
     * Starts empty here, unlike Minecraft, where it is filled with each vanilla profession's
     * trades by level.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> f_35627_ = new HashMap<>();

    public interface ItemListing {
        MerchantOffer m_5670_(Entity trader, Random random);
    }

    public static class EmeraldForItems implements ItemListing {
        private final Item item;
        private final int cost;
        private final int maxUses;
        private final int villagerXp;

        public EmeraldForItems(Item item, int cost, int maxUses, int villagerXp) {
            this.item = item;
            this.cost = cost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer m_5670_(Entity trader, Random random) {
            return new MerchantOffer(new ItemStack(item, cost), new ItemStack(Items.f_42616_), maxUses, villagerXp, 0.05F);
        }
    }

    public static class ItemsForEmeralds implements ItemListing {
        private final ItemStack itemStack;
        private final int emeraldCost;
        private final int numberOfItems;
        private final int maxUses;
        private final int villagerXp;

        public ItemsForEmeralds(Item item, int emeraldCost, int numberOfItems, int maxUses, int villagerXp) {
            this.itemStack = new ItemStack(item);
            this.emeraldCost = emeraldCost;
            this.numberOfItems = numberOfItems;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer m_5670_(Entity trader, Random random) {
            return new MerchantOffer(new ItemStack(Items.f_42616_, emeraldCost), new ItemStack(itemStack.m_41720_(), numberOfItems), maxUses, villagerXp, 0.05F);
        }
    }
}
