// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/** Puts each item in the first empty slot; returns, by argument index, those that did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = 0;
			while (slot < contents.length && contents[slot] != null) {
				slot++;
			}
			if (slot < contents.length) {
				contents[slot] = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}
}
