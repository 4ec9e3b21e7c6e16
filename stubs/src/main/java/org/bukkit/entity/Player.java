// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	/** Every message this player got, in order. */
	public final List<String> received = new ArrayList<String>();
	private int ticks;
	private long since = System.currentTimeMillis();

	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = Arrays.asList(permissions);
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/** A node that no plug-in declares defaults to ops, as in Bukkit. */
	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/** PLAY_ONE_TICK grows 20 a second while the player is online. */
	public int getStatistic(Statistic statistic) {
		return ticks + (int) ((System.currentTimeMillis() - since) / 50);
	}

	public void setStatistic(Statistic statistic, int value) {
		ticks = value;
		since = System.currentTimeMillis();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
