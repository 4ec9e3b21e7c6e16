/*
 * Cancels chat containing any space-separated word listed under blockedwords and sends the sender
 * the configured deny text.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BlockedWords implements Listener {

	String deny = Main.getInstance().getConfig().getString("lang.blockedwords-deny");
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {

			// Tokens match whole and case-sensitively, so "bad!" misses an entry "bad".
			for (String word : e.getMessage().split(" ")) {
				if (Main.getInstance().getConfig().getStringList("blockedwords").contains(word)) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', deny));
				break;
		}
	}
  }
}
