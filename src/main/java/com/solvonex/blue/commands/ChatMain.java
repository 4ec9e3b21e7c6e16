/*
 * Handles /chat clear and /chat toggle for senders with blue.chat. Messages come from the lang
 * section of the config and have their '&' codes translated. Clear pushes old chat out of view and
 * then announces who cleared it. Toggle flips the shared static chatEnabled flag and announces the
 * new state. Because the config is read on every call, a config reload takes effect on the next
 * use.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatMain implements CommandExecutor {

	/**
	 * A process-wide flag shared by every caller. Only the toggle subcommand changes it.
	 */
	public static boolean chatEnabled = true;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		final String clearChat = Main.getInstance().getConfig().getString("lang.clearchat");
		final String lockChatOn = Main.getInstance().getConfig().getString("lang.lockchat-on");
		final String lockChatOff = Main.getInstance().getConfig().getString("lang.lockchat-off");
		final String modcommandPerm = Main.getInstance().getConfig().getString("lang.mod-commands-no-permission");
		
		if (!sender.hasPermission("blue.chat")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', modcommandPerm));
			return true;
		}
		// Any argument count other than one shows the help box. A single argument that is neither
		// clear nor toggle passes both checks below and gets no reply at all.
		if (args.length != 1) {
			sender.sendMessage("§8§m--------------------------------------");
			sender.sendMessage("§7* §9/chat clear §7(clears chat)");
			sender.sendMessage("§7* §9/chat toggle §7(locks chat)");
			sender.sendMessage("§7* §9/chat slow §7(in dev)");
			sender.sendMessage("§8§m--------------------------------------");
		}
		if (args.length == 1) {
			if(args[0].equalsIgnoreCase("clear")){
				// Broadcasting 100 blank lines scrolls earlier messages off every player's chat
				// window before the notice is sent.
				for (int i = 0; i < 100; i++)
					Bukkit.broadcastMessage("");
				// The %player% placeholder is replaced after colour translation, so the sender's
				// name is inserted literally.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', clearChat).replace("%player%", sender.getName()));
			}
			if(args[0].equalsIgnoreCase("toggle")){
				// The "on" message is sent while chat is still enabled, because it announces the
				// lock that is about to happen.
				if(chatEnabled){
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', lockChatOn).replace("%player%", sender.getName()));
					chatEnabled = false;
				} else {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', lockChatOff).replace("%player%", sender.getName()));
					chatEnabled = true;
				}
			}
		}
		return true;
	}

}
