// Bukkit API stand-in.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class Sign
{
	BlockFace attached;

	public Sign(BlockFace attached) { this.attached = attached; }
	public BlockFace getAttachedFace() { return attached; }
}
