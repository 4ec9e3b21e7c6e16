/*
 * Cancels each chat message while ChatMain.chatEnabled is false, replying with the configured
 * lockchat-deny text.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;
import com.solvonex.blue.commands.ChatMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class LockChat implements Listener {
	
	String deny = Main.getInstance().getConfig().getString("lang.lockchat-deny");

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Read per message, so a change to the flag applies to the next message.
		if (!ChatMain.chatEnabled) {
			e.setCancelled(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', deny));
		}
	}
}
