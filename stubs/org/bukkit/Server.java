// Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	List<Listener> listeners = new ArrayList<>();

	/**
	 * Bukkit returns a separate PluginManager here.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception
	{
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}

	public static void main(String[] args) throws Exception
	{
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.onEnable();
		System.out.println(yml.get("name") + " enabled");
		World world = new World("world");
		Set<String> ops = new HashSet<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] w = in.nextLine().split(" ", 7);
			if (w[0].equals("op"))
			{
				ops.add(w[1]);
				continue;
			}
			Player p = new Player(w[0], ops.contains(w[0]));
			int at = w[1].equals("place") ? 3 : 2;
			Block b = world.getBlockAt(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
			if (w[1].equals("place"))
				b.type = Material.valueOf(w[2]);
			if (w[1].equals("sign"))
			{
				b.placeSign(BlockFace.valueOf(w[5]), w[6]);
				plugin.server.callEvent(new SignChangeEvent(b, p, b.lines));
			}
			if (w[1].equals("break"))
			{
				BlockBreakEvent e = new BlockBreakEvent(b, p);
				plugin.server.callEvent(e);
				if (!e.isCancelled())
					b.breakNaturally();
			}
			System.out.println(b);
		}
	}
}
