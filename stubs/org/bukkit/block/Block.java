// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
	World world;
	int x, y, z;
	public Material type = Material.AIR;
	BlockFace face;
	public String[] lines = {"", "", "", ""};

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return type; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public Location getLocation() { return new Location(world, x, y, z); }
	public Block getRelative(BlockFace f) { return world.getBlockAt(x + f.x, y + f.y, z + f.z); }
	/**
	 * Not a Bukkit method.
	 */
	public void placeSign(BlockFace on, String line) { face = on; type = on == BlockFace.DOWN ? Material.SIGN_POST : Material.WALL_SIGN; lines = new String[] {line, "", "", ""}; }
	/**
	 * Only sets AIR; Bukkit's breakNaturally also drops the block's items.
	 */
	public void breakNaturally() { type = Material.AIR; }
	public BlockState getState() { return isSign() ? new Sign(this) : new BlockState(this); }
	private boolean isSign() { return type == Material.SIGN_POST || type == Material.WALL_SIGN; }
	@Override public String toString() { return type + " " + x + " " + y + " " + z + (isSign() ? " " + lines[0] : ""); }
}
