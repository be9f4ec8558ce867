/*
 * Starts the mod once on the client side in a fresh temporary run directory, then checks what
 * client start leaves behind. It checks that the proxy is the client one and that the common
 * registrations hold. It also checks that exactly one key binding exists, that it is
 * ClientProxy.control with its key code, and that there are fixed counts of entity renderers and
 * models. Last, the launcher's printed summary must report no entity type without a renderer.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Proxy.ClientProxy;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class ClientStartTest {

	@Test
	void clientStartRegistersContentKeyBindingAndModels(@TempDir File runDir) {
		Launcher.start(Side.CLIENT, runDir);

		assertTrue(LordCraft.proxy instanceof ClientProxy);
		Registrations.assertCommon();
		assertEquals(1, ClientRegistry.getKeyBindings().size());
		assertEquals(ClientProxy.control, ClientRegistry.getKeyBindings().get(0));
		assertEquals(45, ClientProxy.control.func_151463_i());
		assertEquals(28, RenderingRegistry.getEntityRenderingHandlers().size());
		// Custom models and mesh definitions are summed, so only the total is fixed: an item
		// moving from one kind of registration to the other leaves this passing.
		assertEquals(228, ModelLoader.getCustomModels().size() + ModelLoader.getMeshDefinitions().size());
		ByteArrayOutputStream summary = new ByteArrayOutputStream();
		Launcher.printSummary(new PrintStream(summary, true));
		// The whole summary is the failure message, so a mismatch shows every line of the report.
		assertTrue(summary.toString().contains("1.16 entity types without a renderer: 0 []"), summary.toString());
	}
}
