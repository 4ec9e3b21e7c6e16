// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
