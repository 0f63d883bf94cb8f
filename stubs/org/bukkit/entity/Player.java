// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

public class Player {
	private String name;
	private List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the given list counts; Bukkit also applies defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
