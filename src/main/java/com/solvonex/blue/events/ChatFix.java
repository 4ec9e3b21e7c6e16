/*
 * Replaces the chat line format with the configured chatfix-chat pattern after translating & color
 * codes, unless options.chatfix is false.
 */
package com.solvonex.blue.events;

import com.solvonex.blue.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFix implements Listener {

	String format = Main.getInstance().getConfig().getString("options.chatfix-chat");
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {

		// A missing option counts as true.
		if (Main.getInstance().getConfig().getBoolean("options.chatfix", true)) 
	        
	        e.setFormat(ChatColor.translateAlternateColorCodes('&', format));
	}
}
