/*
 * Shared assertions on what LordCraft has registered after launch, for tests on either side.
 * assertCommon checks exact counts and a few known entries across the game, entity, network,
 * achievement and forging registries. It then calls assert116 for the Forge registries, so one
 * call checks both.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Utils.GuiHandler;
import com.dorlaro.lordcraft.Utils.WorldGen.oreGen;

import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;

/** What LordCraft registers on either side, as MainClass.init and CommonProxy give it. */
final class Registrations {

	static void assertCommon() {
		// LordCraft.instance must be the first mod the launcher holds.
		assertSame(LordCraft.instance, Launcher.getMods().get(0));
		// Exact counts: registering any block, item, tile entity or entity changes one of them.
		assertEquals(20, GameRegistry.getBlocks().size());
		// Written as 208 + 20, the second term matching the block count above.
		assertEquals(208 + 20, GameRegistry.getItems().size());
		assertTrue(MainClass.items.containsKey("arcanetome"));
		assertEquals(7, GameRegistry.getTileEntities().size());
		assertTrue(GameRegistry.getTileEntities().containsKey("lordcraft:tileEntity_6"));
		assertEquals(28, EntityRegistry.getEntries().size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(LordCraft.instance) instanceof GuiHandler);
		// Compared as one list string, so the three channels must also be registered in this
		// order.
		assertEquals("[lordcraftchat, lordcraft2, lordcraft3]", SimpleNetworkWrapper.getChannels().stream()
				.map(SimpleNetworkWrapper::getChannelName).collect(Collectors.toList()).toString());
		assertTrue(GameRegistry.getWorldGenerators().get(0) instanceof oreGen);
		assertEquals(38, AchievementPage.getAchievementPages().get(0).getAchievements().size());
		assertEquals(14, MainClass.arcaneForging.size());
		assertEquals(9, MainClass.arcaneRuneForging.size());
		assert116();
	}

	/**
	 * The 1.16 part, as LordCraft's registry events give it: ModBlocks.init's blocks (and the
	 * coloured ones), ModItems.init's items with a block item each, Entities.init's mobs and eggs.
	 */
	static void assert116() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		// LinkedHashMap keeps the order getRegistries gives, so the string below also fixes the
		// registries' order.
		ForgeRegistry.getRegistries().forEach(r -> counts.put(r.getRegistryName().toString(), r.getEntries().size()));
		// Any new registry or entry, or any reorder, breaks this one exact string; registries with
		// zero entries are still listed.
		assertEquals("{minecraft:block=1539, minecraft:item=1789, minecraft:attribute=0, minecraft:mob_effect=3, minecraft:enchantment=1, minecraft:sound_event=6, "
				+ "minecraft:entity_type=15, minecraft:block_entity_type=12, minecraft:particle_type=15, minecraft:menu=10, minecraft:recipe_serializer=4, minecraft:worldgen/biome=0, "
				+ "minecraft:worldgen/feature=0, minecraft:worldgen/surface_builder=3, minecraft:worldgen/carver=2, minecraft:worldgen/block_state_provider_type=2, "
				+ "minecraft:worldgen/structure_feature=3, forge:loot_modifier_serializers=1}", counts.toString());
		assertEquals("lordcraft:crystal_oreb", ModBlocks.CRYSTAL_ORE.getRegistryName().toString());
		assertEquals("lordcraft:book", ModItems.BOOK.getRegistryName().toString());
		// Identity: the registry entry and the entity type are one object.
		assertSame(Entities.lordic_sheep_registry_entry, Entities.LORDIC_SHEEP_ENTITY);
		assertEquals("lordcraft:egg_lordic_sheep", ModItems.EGG_LORDIC_SHEEP.getRegistryName().toString());
	}
}
