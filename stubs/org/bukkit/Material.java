// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	AIR, DISPENSER, SIGN_POST, WALL_SIGN
}
