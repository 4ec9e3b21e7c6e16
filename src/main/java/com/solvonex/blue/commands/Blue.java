/*
 * Handles the /blue command. Senders without blue.main get a refusal. A single "reload" argument
 * reloads the plugin's config, and any other single argument gets an error. Any other number of
 * arguments shows the credit banner. Every path returns true, so Bukkit never prints the command's
 * usage text.
 */
package com.solvonex.blue.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Blue implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("blue.main")){
			sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
			return true;
		}
		if(args.length == 1){
			if(args[0].equalsIgnoreCase("reload")){
				// The plugin is looked up by its registered name "Blue", so reload only works if
				// the plugin is loaded under exactly that name.
				Plugin plugin = Bukkit.getPluginManager().getPlugin("Blue");  
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "Successfully reloaded" + ChatColor.BLUE + " Blue");
			} else {
				sender.sendMessage(ChatColor.RED + "You have entered a invalid arguement");
			}
			return true;
		}else {
			// These banner lines use section-sign colour codes directly, so they are sent as-is
			// without going through translateAlternateColorCodes.
			sender.sendMessage("§7§m--------------------------------------");
			sender.sendMessage("                        §9Blue");
			sender.sendMessage("                §7Developed by §9Sam / Alex");
			sender.sendMessage("");
			sender.sendMessage("§9/blue §7- (main credit command)");
			sender.sendMessage("§9/blue reload §7- (reloads the config)");
			sender.sendMessage("");
			sender.sendMessage("§7§m--------------------------------------");
		}
		return true;
	}
	
}
