// Stand-in for the Bukkit API (stubs/).
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    /** Puts the items into free slots; gives back, by their index, those that did not fit. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    /** The item held, AIR when the hand is empty. */
    ItemStack getItemInMainHand();
}
