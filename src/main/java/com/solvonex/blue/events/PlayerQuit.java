/*
 * Replaces the quit broadcast with the configured playerquit-message, color-translated and with
 * %player% set to the leaving name, unless options.playerquit is false.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	/**
	 * Read once at construction.
	 */
	String leave = Main.getInstance().getConfig().getString("options.playerquit-message");
	
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		// Missing option defaults to true.
		if (Main.getInstance().getConfig().getBoolean("options.playerquit", true)) {
			Player player = e.getPlayer();
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', leave).replace("%player%", player.getName()));
		}
	}
	

}
