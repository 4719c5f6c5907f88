// Bukkit API stand-in.
package org.bukkit.block;

public class BlockState
{
	final Block block;

	BlockState(Block block) { this.block = block; }
	/**
	 * Gives the Material itself, where Bukkit gives MaterialData.
	 */
	public Object getData() { return block.type; }
}
