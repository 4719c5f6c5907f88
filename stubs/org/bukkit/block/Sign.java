// Bukkit API stand-in.
package org.bukkit.block;

public class Sign extends BlockState
{
	Sign(Block block) { super(block); }
	public String getLine(int index) { return block.lines[index]; }
	@Override public Object getData() { return new org.bukkit.material.Sign(block.face); }
}
