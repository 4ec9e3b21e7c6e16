// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit;

public enum Statistic {
	PLAY_ONE_TICK
}
