// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings, where Bukkit's ChatColor is an enum.
	 */
	public static final String DARK_AQUA = "\u00a73", WHITE = "\u00a7f", AQUA = "\u00a7b";
}
