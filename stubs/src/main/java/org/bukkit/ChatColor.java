// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six colours exist in this stub, while Bukkit's ChatColor defines every colour and
	 * formatting code.
	 */
	DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c');
	
	private char code;
	
	ChatColor(char code) {
		this.code = code;
	}
	
	public String toString() {
		return "\u00a7" + code;
	}
}
