/*
 * Relays a staff-chat message from a player to every online player holding blue.staffchat.use or
 * operator status. The message is built from the command's arguments. It is placed into the
 * configured lang.staff-chat-message template through the %player% and %message% placeholders
 * after colour translation. Non-player senders get no reply.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 // Console and other non-player senders get no reply and fall through to return true.
		 if (sender instanceof Player) {
			 final String noPermissionStaffChat = Main.getInstance().getConfig().getString("lang.staffchat-no-permission");
			 final String correctUsage = Main.getInstance().getConfig().getString("lang.correct-usage");
			 final String staffChatMessage = Main.getInstance().getConfig().getString("lang.staff-chat-message");
		      
			   // Recipients are chosen by this same permission, so a sender who passes this check
			   // always receives their own message.
			   if(!sender.hasPermission("blue.staffchat.use")) {
			      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionStaffChat));
			      return true;
			       }
			 			 
			   // With no arguments, only the usage message is sent. This means the branch below
			   // always has at least one word to send.
			   if (args.length==0) {
			      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', correctUsage));
			      return true;
			       }
			 
			   if (args.length>0) {
			      String message = "";
			      // The arguments are joined with single spaces between them and no trailing
			      // space, unlike the report and request commands.
			      for (String part : args) {
			        if (message != "") {
			          message = message + " ";
			        }
			        message = message + part;
			       }
			 
			      for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			        if (all.hasPermission("blue.staffchat.use") || all.isOp() ) {
			          // The placeholders are replaced after colour translation, so '&' codes typed
			          // by the sender stay literal text.
			          all.sendMessage(ChatColor.translateAlternateColorCodes('&', staffChatMessage).replace("%player%", sender.getName()).replace("%message%", message));
			        }
			      }
			    }
			 }
		return true;
	}

}
