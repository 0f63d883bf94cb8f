/*
 * Lets permitted players hide while sleeping. Entering a bed records the bed block against the
 * player's name. While recorded, the player's damage is cancelled, and players without the find
 * permission cannot break that bed. Leaving the bed drops the record. Every handler reads or
 * changes the one ProtectedSleepers map, which is emptied on enable and disable.
 */
package me.zaldalix.uts;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	private final String tag = "[" + ChatColor.DARK_AQUA + "UnderTheSheets"
			+ ChatColor.WHITE + "] " + ChatColor.AQUA;

	/**
	 * Keyed by bed block with the sleeper's name as value, so the damage and leave checks search
	 * values by name rather than by key.
	 */
	private Map<Block, String> ProtectedSleepers = new HashMap<>();

	@Override
	public void onEnable() {
		ProtectedSleepers.clear();
		// This same instance is registered as the listener, so its handlers all share the map
		// above.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger()
				.info("[UnderTheSheets] Plugin version: "
						+ this.getDescription().getVersion()
						+ " successfully loaded.");
	}

	@Override
	public void onDisable() {
		ProtectedSleepers.clear();
		getLogger().info("[UnderTheSheets] Plugin disabled.");
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onEnterBed(PlayerBedEnterEvent event) {
		Player player = event.getPlayer();
		Block bed = event.getBed();
		// Checked first: a player lacking sleep permission has the entry cancelled and is never
		// recorded.
		if (!player.hasPermission("UnderTheSheets.sleep")) {
			player.sendMessage(tag + "You do not have the permission to sleep.");
			event.setCancelled(true);
			return;
		}
		// A cancellation by any earlier listener also prevents recording.
		if (!event.isCancelled() && player.hasPermission("UnderTheSheets.hide")) {
			ProtectedSleepers.put(bed, player.getName());
			player.sendMessage(tag + "You are now hiding.");
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onEntityDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			// Every kind of damage is cancelled while the name is anywhere in the map.
			if (ProtectedSleepers.containsValue(player.getName())) {
				event.setCancelled(true);
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		Player player = event.getPlayer();
		if (ProtectedSleepers.containsKey(block)) {
			Player inBed = Bukkit.getPlayerExact(ProtectedSleepers.get(block));
			// A finder breaks the bed unless the sleeper holds the bypass permission; anyone else
			// is always refused.
			if (player.hasPermission("UnderTheSheets.find")) {
				if (inBed.hasPermission("UnderTheSheets.find.bypass")) {
					event.setCancelled(true);
					player.sendMessage(tag + "You cannot break this protected bed.");
				} else {
					player.sendMessage(tag + "You have bypassed the breaking of a protected bed.");
				}
			} else {
				event.setCancelled(true);
				player.sendMessage(tag + "You cannot break this protected bed.");
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onBedLeave(PlayerBedLeaveEvent event) {
		Player player = event.getPlayer();
		Block bed = event.getBed();
		// Membership is tested by name, but the entry removed is keyed by this event's bed block.
		if (ProtectedSleepers.containsValue(player.getName())) {
			player.sendMessage(tag + "You have left the safety of your bed.");
			ProtectedSleepers.remove(bed);
		}
	}
}
