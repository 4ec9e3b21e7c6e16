// Stand-in for the Bukkit API, which no registry serves: only what Blue calls.
package org.bukkit.command;

public abstract class Command {
}
