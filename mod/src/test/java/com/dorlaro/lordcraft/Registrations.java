package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import com.dorlaro.lordcraft.Utils.GuiHandler;
import com.dorlaro.lordcraft.Utils.WorldGen.oreGen;

import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** What LordCraft registers on either side, as MainClass.init and CommonProxy give it. */
final class Registrations {

	static void assertCommon() {
		assertSame(LordCraft.instance, Launcher.getMods().get(0));
		assertEquals(20, GameRegistry.getBlocks().size());
		assertEquals(208 + 20, GameRegistry.getItems().size());
		assertTrue(MainClass.items.containsKey("arcanetome"));
		assertEquals(7, GameRegistry.getTileEntities().size());
		assertTrue(GameRegistry.getTileEntities().containsKey("lordcraft:tileEntity_6"));
		assertEquals(28, EntityRegistry.getEntries().size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(LordCraft.instance) instanceof GuiHandler);
		assertEquals("[lordcraftchat, lordcraft2, lordcraft3]", SimpleNetworkWrapper.getChannels().stream()
				.map(SimpleNetworkWrapper::getChannelName).collect(Collectors.toList()).toString());
		assertTrue(GameRegistry.getWorldGenerators().get(0) instanceof oreGen);
		assertEquals(38, AchievementPage.getAchievementPages().get(0).getAchievements().size());
		assertEquals(14, MainClass.arcaneForging.size());
		assertEquals(9, MainClass.arcaneRuneForging.size());
	}
}
