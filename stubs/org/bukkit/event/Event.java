// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class Event {
	private Object who;
	private Block block;
	private boolean cancelled;

	public Event of(Object who, Block block) {
		this.who = who;
		this.block = block;
		return this;
	}

	public Object getEntity() {
		return who;
	}

	public Player getPlayer() {
		return (Player) who;
	}

	public Block getBlock() {
		return block;
	}

	public Block getBed() {
		return block;
	}

	/**
	 * Any event is cancellable here; Bukkit allows it only on Cancellable ones.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
