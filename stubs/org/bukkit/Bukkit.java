// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class Bukkit {
	public static Map<String, Player> players = new HashMap<>();
	private static Listener listener;

	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Only the last listener is kept, unlike Bukkit, which keeps all registered ones.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		Bukkit.listener = listener;
	}

	public static boolean callEvent(Event event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(listener, event);
			}
		}
		return event.isCancelled();
	}
}
