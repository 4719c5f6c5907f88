package JalriTia;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Main main = new Main();
	World world = new World("world");
	/**
	 * JUnit builds a fresh instance for each test, so told starts empty every time.
	 */
	String told = "";
	Player op = player(true), guest = player(false);
	String tag = ChatColor.DARK_GREEN + "[DB]";
	File blocked;

	@Before
	public void enable()
	{
		main.dataFolder = new File(tmp.getRoot(), "DispenserBlocker");
		blocked = new File(main.dataFolder, "blocked.yml");
		main.onEnable();
		world.getBlockAt(0, 64, 0).type = Material.DISPENSER;
	}

	Player player(boolean isOp)
	{
		return new Player("steve", isOp)
		{
			@Override
			public void sendMessage(String message)
			{
				told += message;
			}
		};
	}

	/**
	 * The sign always goes at z 0 with "[db]" on its first line, and the event then runs the
	 * plugin's listeners on it.
	 */
	Block sign(Player p, int x, int y, BlockFace face) throws Exception
	{
		Block b = world.getBlockAt(x, y, 0);
		b.placeSign(face, "[db]");
		// Passing b.lines lets a listener's setLine rewrite the block's own first line, which the
		// tests then read back.
		main.getServer().getPluginManager().callEvent(new SignChangeEvent(b, p, b.lines));
		return b;
	}

	boolean breaks(Player p, Block b) throws Exception
	{
		BlockBreakEvent e = new BlockBreakEvent(b, p);
		main.getServer().getPluginManager().callEvent(e);
		return !e.isCancelled();
	}

	List<String> stored()
	{
		return YamlConfiguration.loadConfiguration(blocked).getStringList("blocked");
	}

	@Test
	public void opMarksDispenserFromItsSideOrTop() throws Exception
	{
		// WEST offsets x by -1, so a sign at 1,64,0 rests against the dispenser; the DOWN sign at
		// 0,65,0 reaches it from above.
		Block wall = sign(op, 1, 64, BlockFace.WEST);
		assertTrue(told.contains("Creating new file...") && told.contains("The dispenser has been blocked!"));
		assertEquals(tag, wall.lines[0]);
		assertEquals(tag, sign(op, 0, 65, BlockFace.DOWN).lines[0]);
		// Both signs mark the same dispenser, and the list is expected to keep the duplicate
		// entry.
		assertEquals(Arrays.asList("world,0,64,0", "world,0,64,0"), stored());
	}

	@Test
	public void signsThatMarkNothing() throws Exception
	{
		Block b = sign(guest, 1, 64, BlockFace.WEST);
		assertEquals("[db]", b.lines[0]);
		assertTrue(breaks(op, b) && told.isEmpty());
		// EAST points at 2,64,0, which is air, so the sign is expected to be removed.
		assertEquals(Material.AIR, sign(op, 1, 64, BlockFace.EAST).getType());
		assertTrue(told.contains("The sign is not near to a dispenser!") && stored().isEmpty());
	}

	@Test
	public void onlyOpsBreakMarkedSigns() throws Exception
	{
		Block b = sign(op, 0, 65, BlockFace.DOWN);
		assertTrue(!breaks(guest, b) && told.contains("You don't have permission to remove the protection!"));
		assertTrue(breaks(op, b) && told.contains("The protection has been removed!") && stored().isEmpty());
	}

	@Test
	public void unsavedMarkStillTagsSign() throws Exception
	{
		// A directory at the file's path makes saving fail while the sign is still tagged.
		blocked.mkdirs();
		assertEquals(tag, sign(op, 0, 65, BlockFace.DOWN).lines[0]);
		assertTrue(told.contains("An error was occured in saving location of this dispenser!"));
	}
}
