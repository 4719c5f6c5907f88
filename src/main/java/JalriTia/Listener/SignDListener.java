/*
 * Protects dispensers from the removal side: breaking a sign whose first line holds the dark green
 * [DB] tag is cancelled for non-ops, while an op's break deletes the matching world,x,y,z entry
 * from the blocked list in blocked.yml.
 */
package JalriTia.Listener;

import JalriTia.Main;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class SignDListener implements Listener
{
	Main                plugin;
	/**
	 * Reloaded from disk on each qualifying break, so it holds no state between events.
	 */
	YamlConfiguration   bl;
	
	public SignDListener(Main passedPlugin)
	{
		this.plugin = passedPlugin;
	}
	
	@EventHandler(priority = EventPriority.LOW)
	public void blockSignBreak(BlockBreakEvent event)
	{
		if (event.getBlock().getState() instanceof Sign)
		{
			Sign s = (Sign) event.getBlock().getState();
			Player p = event.getPlayer();
			// The attached face leads to the block the sign hangs on or stands on, which is the
			// dispenser whose key was stored.
			Block b = event.getBlock().getRelative(((org.bukkit.material.Sign) s.getData()).getAttachedFace());
			
			// This matches the recoloured tag written when protection was granted, not plain typed
			// text.
			if (s.getLine(0).contains(ChatColor.DARK_GREEN + "[DB]"))
			{
				if (p.isOp())
				{
					File blocked = new File(plugin.getDataFolder() + File.separator + "blocked.yml");
					
					bl = YamlConfiguration.loadConfiguration(blocked);
					
					int x = b.getX();
					int y = b.getY();
					int z = b.getZ();
					
					String key = b.getLocation().getWorld().getName() + "," + x + "," + y + "," + z;
					
					int count = bl.getStringList("blocked").size();
					
					for (int n = 0; n < count; n++)
					{
						String entry = bl.getStringList("blocked").get(n);
						
						if (entry.equals(key))
						{
							List<String> entries = bl.getStringList("blocked");
							// Removing at n and stepping n back makes the loop revisit that index,
							// which now holds the next entry, so every duplicate of the key is
							// removed; count shrinks to match the list.
							entries.remove(n--);
							count--;
							bl.set("blocked", entries);
							
							try
							{
								bl.save(blocked);
							}
							
							catch (Exception ex)
							{
								ex.printStackTrace();
								p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.RED + "An error was occured in removing this dispenser!");
							}
						}
					}
					p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.GREEN + "The protection has been removed!");
				}
				else
				{
					p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.RED + "You don't have permission to remove the protection!");
					// Cancelling keeps the sign, and its stored entry, in place.
					event.setCancelled(true);
				}
			}
		}
	}
}
