/*
 * Toggles whether a player's name is listed in the shared SCToggle.staff collection and confirms
 * the new state with a configured message. Membership is keyed by player name, not by the player
 * object. The sender is cast straight to Player, and needs blue.staffchat.use to toggle.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;
import com.solvonex.blue.events.SCToggle;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatToggle implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		final String noPermissionStaffChatToggle = Main.getInstance().getConfig().getString("lang.staffchattoggle-no-permission");
		final String toggleOnMessage = Main.getInstance().getConfig().getString("lang.toggle-on");
		final String toggleOffMessage = Main.getInstance().getConfig().getString("lang.toggle-off");
		Player player = (Player) sender;
		
		if (!player.hasPermission("blue.staffchat.use")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionStaffChatToggle));
			return true;
		}		
		// A name not yet listed is added and gets the "on" message. The next use removes it and
		// sends the "off" message, so repeated calls alternate.
		if (!SCToggle.staff.contains(player.getName())) {
			SCToggle.staff.add(player.getName());
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', toggleOnMessage));
			return true;
		} else if(SCToggle.staff.contains(player.getName())) {
			SCToggle.staff.remove(player.getName());
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', toggleOffMessage));
			return true;
		}
		
		return true;
	}

}
