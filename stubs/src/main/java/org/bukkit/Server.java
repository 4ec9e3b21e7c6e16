// Stand-in for the Minecraft server, which can't be had here: it loads Blue and drives it from a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final File folder;
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	/** The console holds every permission; what it is told prints as [CONSOLE] message. */
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	/** Starts a server in this folder with the plug-in on the class path enabled. */
	public Server(File folder) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.server = this;
		JavaPlugin.load(this);
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}

	public Player join(String name, boolean op, String... permissions) {
		Player player = new Player(name, op, permissions);
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		broadcastMessage(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		players.remove(player.getName().toLowerCase());
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		broadcastMessage(event.getQuitMessage());
	}

	/** Runs a line such as "/blue reload" as the sender. */
	public void command(CommandSender sender, String text) {
		String[] words = text.substring(1).split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** A line that begins with '/' runs that command as the player; any other is chat. */
	public void chat(Player player, String text) {
		if (text.startsWith("/")) {
			command(player, text);
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			broadcastMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
		}
	}

	/** Reads "join NAME [op] [PERMISSION ...]", "quit NAME", "NAME: TEXT" and "/COMMAND" lines until input ends. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		String help = "Type: join NAME [op] [PERMISSION ...] | quit NAME | NAME: TEXT | /COMMAND";
		System.out.println("Blue is enabled. " + help);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			int colon = line.indexOf(": ");
			Player player = server.getPlayer(colon > 0 ? line.substring(0, colon).trim() : words[words.length - 1]);
			try {
				if (words[0].equals("join") && words.length > 1) {
					boolean op = words.length > 2 && words[2].equals("op");
					server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
				} else if (player != null && colon > 0) {
					server.chat(player, line.substring(colon + 2));
				} else if (player != null && words[0].equals("quit") && words.length == 2) {
					server.quit(player);
				} else if (line.startsWith("/")) {
					server.command(server.console, line);
				} else {
					System.out.println(help);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
