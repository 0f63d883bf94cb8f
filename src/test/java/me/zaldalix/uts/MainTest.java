/*
 * Asserts read callEvent's cancelled flag: only the sleeper may enter the bed, then takes no
 * damage and cannot break it though the finder can, until leaving ends this.
 */
package me.zaldalix.uts;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.junit.Test;

public class MainTest {
	@Test
	public void sleeperHides() throws Exception {
		new Main().onEnable();
		Block bed = new Block();
		Player sleeper = new Player("s", "UnderTheSheets.sleep", "UnderTheSheets.hide");
		Player finder = new Player("f", "UnderTheSheets.find");
		// Only the sleeper is registered, so a lookup by name finds it alone.
		players.put("s", sleeper);
		assertTrue(callEvent(new PlayerBedEnterEvent().of(finder, bed)));
		assertFalse(callEvent(new PlayerBedEnterEvent().of(sleeper, bed)));
		assertTrue(callEvent(new EntityDamageEvent().of(sleeper, null)));
		assertTrue(callEvent(new BlockBreakEvent().of(sleeper, bed)));
		assertFalse(callEvent(new BlockBreakEvent().of(finder, bed)));
		callEvent(new PlayerBedLeaveEvent().of(sleeper, bed));
		// A pre-cancelled entry must not hide the sleeper again, so the final damage goes through.
		var refused = new PlayerBedEnterEvent().of(sleeper, bed);
		refused.setCancelled(true);
		callEvent(refused);
		assertFalse(callEvent(new EntityDamageEvent().of(sleeper, null)));
	}
}
