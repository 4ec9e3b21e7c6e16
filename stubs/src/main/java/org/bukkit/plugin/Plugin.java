// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit.plugin;

public interface Plugin {
	void reloadConfig();
}
