/*
 * Tests the alternate key path: a right-mouse event on the client sets the server's per-player
 * record in MainClass.controller, keyed by the player's UUID string. It also checks that a cast
 * made before any key message runs in normal mode.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class AlternateKeyTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void rightMouseEventSendsTheKeyStateAndTheServerRecordsItForThatPlayer() {
		EntityPlayerMP p = join("Keyholder", 0);
		String id = p.func_110124_au().toString();
		// No record exists until the first key message arrives.
		assertNull(MainClass.controller.get(id));

		alternate(true);
		assertEquals(true, MainClass.controller.get(id));

		// the left button sends nothing
		ClientProxy.control.setPressed(false);
		// Button 0 with the control unpressed leaves the stored true as it was.
		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
		assertEquals(true, MainClass.controller.get(id));

		alternate(false);
		assertEquals(false, MainClass.controller.get(id));
	}

	@Test
	void aCastBeforeAnyKeyMessageUsesTheNormalMode() {
		EntityPlayerMP p = join("Newcomer", 100, EResearch.BASICS, EResearch.WATER);
		manaStorageTE te = battery(p, new BlockPos(103, 10, -3), "water", 10000);
		hold(p, 0, item("staff_water_3_1"));
		// The weather is saved before the cast so the test can show the cast left it unchanged.
		boolean raining = world().func_72912_H().func_76059_o();

		click(null, null);
		assertEquals(List.of("IceProj3"), thrown(p));
		assertEquals(raining, world().func_72912_H().func_76059_o());
		// The cast takes 900 from the battery's 10000.
		assertEquals(10000 - 900, te.getEnergy());
	}
}
