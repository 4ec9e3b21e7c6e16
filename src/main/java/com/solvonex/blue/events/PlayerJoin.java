/*
 * Replaces the join broadcast with the configured playerjoin-message, color-translated and with
 * %player% set to the joining name, unless options.playerjoin is false.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	/**
	 * Read once when the listener is created.
	 */
	String join = Main.getInstance().getConfig().getString("options.playerjoin-message");
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		if (Main.getInstance().getConfig().getBoolean("options.playerjoin", true)) {
			Player player = e.getPlayer();
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', join).replace("%player%", player.getName()));
		}
	}
}
