/*
 * Handles /report <player> <reason...>. The sender needs blue.report.use. The first argument must
 * name an online player, and the remaining arguments form the reason. Every online player with
 * blue.report.notify or operator status gets a two-line alert, and the reporter then gets the
 * success message. Fewer than two arguments gets the usage message instead.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // All four messages are read from the config on every call, before the permission check,
        // so edits apply after a reload.
        final String reportUsage = Main.getInstance().getConfig().getString("lang.report-usage");
        final String reportSuccess = Main.getInstance().getConfig().getString("lang.report-success");
        final String noPermissionReport = Main.getInstance().getConfig().getString("lang.report-no-permission");
        final String reportPlayerNotFound = Main.getInstance().getConfig().getString("lang.report-player-not-found");
        
        if (!sender.hasPermission("blue.report.use")) {
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionReport));
       	   	return true;
        }       
        
        // More than one argument is required, so a report always has a target and at least one
        // word of reason.
        if (args.length>1) {
            Player target = Bukkit.getServer().getPlayer(args[0]);
            String message = "";
            // An unknown or offline name stops here, and no alert is sent.
            if (target == null) {
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reportPlayerNotFound));
                return true;
            }
            // Each reason word is followed by a space, so the joined reason always ends with a
            // trailing space.
            for (int i = 1; i < args.length; i++)
                message = message + args[i] + " ";
                // This loop runs once after the reason is built, because only the concatenation
                // line belongs to the single-statement for above it.
                for (Player all : Bukkit.getServer().getOnlinePlayers()) {
                    if (all.hasPermission("blue.report.notify") || all.isOp() ) {
                    	all.sendMessage(ChatColor.BLUE + "[Report] " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " reported by "
                            + ChatColor.BLUE + sender.getName());
                    	all.sendMessage(ChatColor.BLUE + "     Reason: " + ChatColor.GRAY + message);
                    }
                }
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reportSuccess));
            } else {
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', reportUsage));
            }
		return true;
	}

}
