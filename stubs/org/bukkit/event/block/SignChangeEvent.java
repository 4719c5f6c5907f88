// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent
{
	Block block;
	Player player;
	String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines) { this.block = block; this.player = player; this.lines = lines; }
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
	public String getLine(int index) { return lines[index]; }
	/**
	 * Writes into the array passed to the constructor.
	 */
	public void setLine(int index, String line) { lines[index] = line; }
}
