/*
 * Starts a dedicated server in a fresh per-test directory and checks that the mod chose its server
 * proxy and registered its common content. No key bindings or entity renderers may exist, and both
 * config files must have been written. The mod must hold the running server until Launcher.stop
 * clears that reference.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Proxy.ServerProxy;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class ServerStartTest {

	@Test
	void dedicatedServerStartRegistersContentWithoutClientParts(@TempDir File runDir) {
		// This launch uses its own temporary directory, not a shared static one.
		Launcher.start(Side.SERVER, runDir);

		assertTrue(LordCraft.proxy instanceof ServerProxy);
		Registrations.assertCommon();
		assertTrue(ClientRegistry.getKeyBindings().isEmpty());
		assertTrue(RenderingRegistry.getEntityRenderingHandlers().isEmpty());
		assertTrue(new File(runDir, "config/Lord Craft.cfg").isFile());
		assertTrue(new File(runDir, "config/lordcraft-common.toml").isFile());
		assertSame(Launcher.getServer(), LordCraft.server);
		Launcher.stop();
		assertNull(LordCraft.server);
	}
}
