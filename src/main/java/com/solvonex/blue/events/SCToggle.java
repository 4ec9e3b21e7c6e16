package com.solvonex.blue.events;

import java.util.ArrayList;
import java.util.List;

import com.solvonex.blue.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SCToggle implements Listener {

	/**
	 * Names of the players who turned staff chat on with /staffchattoggle.
	 */
	public static List<String> staff = new ArrayList<String>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// A toggled player's chat leaves public chat and reaches whom /staffchat reaches.
		if (staff.contains(p.getName())) {
			final String staffChatMessage = Main.getInstance().getConfig().getString("lang.staff-chat-message");
			e.setCancelled(true);
			for (Player all : Bukkit.getServer().getOnlinePlayers()) {
				if (all.hasPermission("blue.staffchat.use") || all.isOp()) {
					all.sendMessage(ChatColor.translateAlternateColorCodes('&', staffChatMessage).replace("%player%", p.getName()).replace("%message%", e.getMessage()));
				}
			}
		}
	}
}
