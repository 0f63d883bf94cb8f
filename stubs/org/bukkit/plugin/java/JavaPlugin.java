// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.Bukkit;

public class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public Bukkit getServer() {
		return new Bukkit();
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		// Scans plugin.yml per call; Bukkit reads its parsed description.
		return new Scanner(getClass().getResourceAsStream("/plugin.yml")).findWithinHorizon("(?<=version: ).*", 0);
	}
}
