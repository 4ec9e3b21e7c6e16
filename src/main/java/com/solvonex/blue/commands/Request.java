/*
 * Handles a staff-help request. Senders with blue.helpop.use who give at least one word get every
 * argument joined into a reason. That reason is sent, along with the sender's name, to each online
 * player holding blue.request.notify or operator status. The sender then gets the success message.
 * With no arguments, the sender gets the usage message instead.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Request implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		final String requestUsage = Main.getInstance().getConfig().getString("lang.request-usage");
        final String requestSuccess = Main.getInstance().getConfig().getString("lang.request-success");
        final String noPermissionRequest = Main.getInstance().getConfig().getString("lang.request-no-permission");
        
        // The permission needed to send a request is blue.helpop.use. The permission for receiving
        // alerts is blue.request.notify, a different name.
        if(!sender.hasPermission("blue.helpop.use")) {
       	 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionRequest));
       	 return true;
        }
        
        if (args.length>0) {
            String message = "";
            // Every argument is part of the reason, starting at index 0, and each is followed by a
            // space. For example, "need help" becomes "need help " with a trailing space.
            for (int i = 0; i < args.length; i++)
                message = message + args[i] + " ";
             // A sender who also holds the notify permission or is an operator gets the alert as
             // well as the success message.
             for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                    if (all.hasPermission("blue.request.notify") || all.isOp() ) {
                        all.sendMessage(ChatColor.BLUE + "[Request] " + ChatColor.AQUA + sender.getName() + ChatColor.GRAY + " has requested staff assistance");
                        all.sendMessage(ChatColor.BLUE + "     Reason: " + ChatColor.GRAY + message);
                              
                          }
                      }
             sender.sendMessage(ChatColor.translateAlternateColorCodes('&', requestSuccess));
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', requestUsage));
              }
		return true;
	}

}
