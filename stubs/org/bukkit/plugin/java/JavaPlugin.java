// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;

public class JavaPlugin
{
	/**
	 * Set by callers here; Bukkit's loader sets it.
	 */
	public File dataFolder;
	public Server server = new Server();

	public File getDataFolder() { return dataFolder; }
	public Server getServer() { return server; }
	public void onEnable() {}
}
