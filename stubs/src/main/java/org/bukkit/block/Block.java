// Bukkit API stand-in.
package org.bukkit.block;

public class Block {
	
	/**
	 * Only prints and returns true; Bukkit's version removes the block and drops its items.
	 */
	public boolean breakNaturally() {
		System.out.println("The block breaks");
		return true;
	}
}
