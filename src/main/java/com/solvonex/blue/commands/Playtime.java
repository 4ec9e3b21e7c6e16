/*
 * Handles /playtime by replying with the lang.playtime message. Its %player% placeholder is filled
 * with the sender's name, and %time% is filled with the player's total play time, formatted by
 * TimeFormater. The sender is cast straight to Player.
 */
package com.solvonex.blue.commands;

import com.solvonex.blue.Main;
import com.solvonex.blue.TimeFormater;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Playtime implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = (Player)sender;
		// Dividing by 20 uses integer division, so any leftover fraction of a second is dropped
		// before formatting.
		final String playtimeMessage = Main.getInstance().getConfig().getString("lang.playtime");
		
		// the statistic counts ticks, 20 per second
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', playtimeMessage)
				.replace("%player%", player.getName())
				.replace("%time%", TimeFormater.getTime(player.getStatistic(Statistic.PLAY_ONE_TICK) / 20)));
		return true;
	}

}
