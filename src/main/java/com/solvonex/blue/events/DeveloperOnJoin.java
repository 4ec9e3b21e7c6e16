/*
 * On join, a player whose name equals one fixed name, ignoring case, gets a plugin credit message
 * and a single cake item.
 */
package com.solvonex.blue.events;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class DeveloperOnJoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player dev = e.getPlayer();
		PlayerInventory inv = dev.getInventory();
		if (dev.getName().equalsIgnoreCase("ExampleDev")) {
			dev.sendMessage("§9Blue §8» §7This server is running §9Blue §7 coded by §9Jordan§7.");
			// One cake, built with the damage value 95.
			ItemStack cake = new ItemStack(Material.CAKE,1, (short)95);
			inv.addItem(cake);
		}
	}
	
}
