/*
 * Grants dispenser protection when an op writes [DB], in any letter case, on the first line of a
 * sign attached to a dispenser. The dispenser's location is appended as a world,x,y,z string to
 * the blocked list in blocked.yml, and the line is rewritten as a dark green tag. A sign not
 * attached to a dispenser is broken instead, and signs from non-ops are left untouched.
 */
package JalriTia.Listener;

import JalriTia.Main;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.material.Sign;

public class SignListener implements Listener
{
	Main                plugin;
	/**
	 * Loaded fresh from blocked.yml for each accepted sign, then saved back.
	 */
	YamlConfiguration   bl;
	
	public SignListener(Main passedPlugin)
	{
		this.plugin = passedPlugin;
	}

    @EventHandler(priority = EventPriority.LOW)
    public void onSignCreate(SignChangeEvent e)
    {
    	Player p = e.getPlayer();
    	Block b = e.getBlock();
    	
        if (e.getLine(0).equalsIgnoreCase("[DB]") && p.isOp())
        {
            // A standing sign's attached face is the block below it, and a wall sign's is the wall
            // behind it.
            if (b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN)
            {
                Sign s = (Sign) b.getState().getData();
                Block attachedBlock = b.getRelative(s.getAttachedFace());

                if (attachedBlock.getType() == Material.DISPENSER)
                {
                	File blocked = new File(plugin.getDataFolder() + File.separator + "blocked.yml");
                	
                	// A missing file is created empty first, so loading it yields an empty blocked
                	// list.
                	if (!blocked.exists())
                	{
                		try
                		{
                			blocked.createNewFile();
                		}
                		
                		catch(Exception ex)
                		{
                			ex.printStackTrace();
                			p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.RED + "Creating new file... Don't worry if you see [WARN] in the Console");
                		}
                	}
                	
                	int x = attachedBlock.getLocation().getBlockX();
            		int y = attachedBlock.getLocation().getBlockY();
            		int z = attachedBlock.getLocation().getBlockZ();
            		
            		bl = YamlConfiguration.loadConfiguration(blocked);
            		
            		// For a dispenser at 10, 64, -5 in a world named world, the key is
            		// world,10,64,-5, which is the same form the break listener compares against.
            		String key = attachedBlock.getLocation().getWorld().getName() + "," + x + "," + y + "," + z;
            		List<String> blockedList = bl.getStringList("blocked");
            		
            		// A second sign on the same dispenser appends a duplicate entry, and the break
            		// listener removes every copy.
            		blockedList.add(key);
            		
            		bl.set("blocked", blockedList);
            		
            		try
            		{
            			bl.save(blocked);
            		}
            		
            		catch (Exception ex)
            		{
            			ex.printStackTrace();
            			p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.RED + "An error was occured in saving location of this dispenser!");
            		}
            		
                	// The break listener looks for this coloured tag.
                	e.setLine(0, ChatColor.DARK_GREEN + "[DB]");
                    p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.GREEN + "The dispenser has been blocked!");
                }
                else
                {
                	// Dropping the sign as an item rejects a [DB] sign that is not attached to a
                	// dispenser.
                	b.breakNaturally();
                	p.sendMessage(ChatColor.DARK_GREEN + "[Dispenser" + ChatColor.DARK_RED + "Blocker]" + ChatColor.DARK_RED + "The sign is not near to a dispenser!");
                }
            }
        }
    }
}
