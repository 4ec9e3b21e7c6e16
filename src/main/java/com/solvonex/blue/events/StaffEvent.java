/*
 * For players holding blue.staff.notify, replaces the join and quit broadcasts with the staffjoin
 * and staffquit messages, each with & color codes translated and %player% filled in; each side has
 * its own on/off option.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class StaffEvent implements Listener {

	String join = Main.getInstance().getConfig().getString("options.staffjoin-message");
	String leave = Main.getInstance().getConfig().getString("options.staffquit-message");
	
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		if (Main.getInstance().getConfig().getBoolean("options.staffjoin", true)) {
			Player player = e.getPlayer();
			if (player.hasPermission("blue.staff.notify")) {
				// Sets the same join message PlayerJoin sets, so if both are registered whichever
				// handler runs later wins.
				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', join).replace("%player%", player.getName()));
			}
		}
	}
	
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		if (Main.getInstance().getConfig().getBoolean("options.staffquit", true)) {
			Player player = e.getPlayer();
			if (player.hasPermission("blue.staff.notify")) {
				e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', leave).replace("%player%", player.getName()));
			}
		}
	}
}
