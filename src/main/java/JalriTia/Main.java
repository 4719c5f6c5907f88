/*
 * Enables the plugin by registering a SignListener and a SignDListener, each given this plugin,
 * with the server's plugin manager.
 */
package JalriTia;

import JalriTia.Listener.SignDListener;
import JalriTia.Listener.SignListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(new SignListener(this), this);
		getServer().getPluginManager().registerEvents(new SignDListener(this), this);
	}
}
