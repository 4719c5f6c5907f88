// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
	DARK_GREEN, DARK_RED, GREEN, RED;

	@Override public String toString() { return "\u00a7" + "24ac".charAt(ordinal()); }
}
