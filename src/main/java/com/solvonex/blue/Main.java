/*
 * Enables the plug-in: it keeps the running instance in a static field so that commands and
 * listeners can reach the config through getInstance(), copies the default config, binds each
 * command to its executor, and registers the listeners for chat, join and quit. getInstance()
 * returns null until onEnable has set it.
 */
package com.solvonex.blue;

import com.solvonex.blue.commands.Blue;
import com.solvonex.blue.commands.ChatMain;
import com.solvonex.blue.commands.Playtime;
import com.solvonex.blue.commands.Report;
import com.solvonex.blue.commands.Request;
import com.solvonex.blue.commands.StaffChat;
import com.solvonex.blue.commands.StaffChatToggle;
import com.solvonex.blue.events.BlockedWords;
import com.solvonex.blue.events.ChatFix;
import com.solvonex.blue.events.DeveloperOnJoin;
import com.solvonex.blue.events.LockChat;
import com.solvonex.blue.events.PlayerJoin;
import com.solvonex.blue.events.PlayerQuit;
import com.solvonex.blue.events.SCToggle;
import com.solvonex.blue.events.StaffEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// This must be set before anything calls getInstance(), since the executors and listeners
		// built below read the config through it.
		instance = this;
		// The listeners read config when they are created, so it is saved before them.
		saveDefaultConfig();

		// getCommand returns null for a name that plugin.yml doesn't declare, so each name here
		// must also be declared there.
		getCommand("blue").setExecutor(new Blue());
		getCommand("chat").setExecutor(new ChatMain());
		getCommand("playtime").setExecutor(new Playtime());
		getCommand("report").setExecutor(new Report());
		getCommand("request").setExecutor(new Request());
		getCommand("staffchat").setExecutor(new StaffChat());
		getCommand("staffchattoggle").setExecutor(new StaffChatToggle());

		PluginManager pm = Bukkit.getPluginManager();
		// Listeners for the same event are called in the order they are registered here.
		pm.registerEvents(new BlockedWords(), this);
		pm.registerEvents(new ChatFix(), this);
		pm.registerEvents(new DeveloperOnJoin(), this);
		pm.registerEvents(new LockChat(), this);
		// StaffEvent comes after PlayerJoin and PlayerQuit, so staff get the staff texts.
		pm.registerEvents(new PlayerJoin(), this);
		pm.registerEvents(new PlayerQuit(), this);
		pm.registerEvents(new StaffEvent(), this);
		// Registered last, so for a chat line it runs after every other chat listener above.
		pm.registerEvents(new SCToggle(), this);
	}

}
