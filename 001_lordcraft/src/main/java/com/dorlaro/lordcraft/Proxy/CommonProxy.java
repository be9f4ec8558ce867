package com.dorlaro.lordcraft.Proxy;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Blocks.Realms.DimensionRegister;
import com.dorlaro.lordcraft.Entries.ConfiguredFeatures;
import com.dorlaro.lordcraft.Entries.ModStructures;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.Items.Elemental.PlateItem;
import com.dorlaro.lordcraft.Items.SpellCasting.CastingTool;
import com.dorlaro.lordcraft.Particles.Plate.ParticlePlateData;
import com.dorlaro.lordcraft.Util.Crafting.InitCrafting;
import com.dorlaro.lordcraft.Util.Network.PacketHandler;
import com.dorlaro.lordcraft.Util.WorldGen.OreEntry;
import com.dorlaro.lordcraft.Utils.Config.mainConfigFile;
import com.dorlaro.lordcraft.Utils.ForgeEvents;
import com.dorlaro.lordcraft.Utils.GuiHandler;
import com.dorlaro.lordcraft.Utils.Networking.chatMessageS;
import com.dorlaro.lordcraft.Utils.Networking.keyBindSender;
import com.dorlaro.lordcraft.Utils.Networking.researchUpdateMessageHandler;
import com.dorlaro.lordcraft.Utils.Recipes.initCrafting;
import com.dorlaro.lordcraft.Utils.Recipes.postInitCrafting;
import com.dorlaro.lordcraft.Utils.WorldGen.oreGen;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Setup shared by both sides. Each lifecycle method is expected to be called by the matching FML
 * event; subclasses call super before adding their own work.
 */
public abstract class CommonProxy implements IProxy {

	/**
	 * The particles each elemental plate shows when activated (heal, defence, combat, agility,
	 * purify, teleport, change: plates 1 to 7). Particles are drawn only on the client, so they stay
	 * null here and the client proxy holds them.
	 */
	public ParticlePlateData healParticleData, defenceParticleData, combatParticleData, agilityParticleData, purifyParticleData, teleportParticleData, changeParticleData;

	public void preInit(FMLPreInitializationEvent e) {
		// The config is read first so that the registrations after it can use its values.
		mainConfigFile.init(e.getSuggestedConfigurationFile());
		MainClass.init();
		chatMessageS.init();
		keyBindSender.init();
		// Forge event handlers are registered during preInit, before any world loads.
		MinecraftForge.EVENT_BUS.register(new ForgeEvents());
		researchUpdateMessageHandler.init();
	}

	public void init(FMLInitializationEvent e) {
		// Needs LordCraft.instance to be set by this point, because the GUI handler is registered
		// against it.
		NetworkRegistry.INSTANCE.registerGuiHandler(LordCraft.instance, new GuiHandler());
		initCrafting.init();
		// A weight of 0 is passed to Forge as this generator's ordering weight.
		GameRegistry.registerWorldGenerator(new oreGen(), 0);
	}

	public void postInit(FMLPostInitializationEvent e) {
		// Runs in postInit so that recipes which depend on items from init are already registered.
		postInitCrafting.init();

	}

	public void load(FMLLoadEvent e) {

	}

	/**
	 * The 1.16 part's setup on both sides, once its registries are filled and its config loaded:
	 * the network channel, the structures' spacing, the saplings' trees, the realm's codecs, the ore
	 * entries and the transmuter's tables.
	 */
	public void commonSetup(FMLCommonSetupEvent e) {
		PacketHandler.register();
		ModStructures.setup();
		ConfiguredFeatures.setup();
		DimensionRegister.init();
		OreEntry.init();
		InitCrafting.init();
	}

	/**
	 * The 1.16 part's client setup (screens, render layers, colours, item properties, renderers,
	 * key bindings); the server has none.
	 */
	public void clientSetup(FMLClientSetupEvent e) {

	}

	/**
	 * A coloured item hands itself in when built so its colours can be registered; colours are
	 * drawn only on the client, so the server does nothing.
	 */
	public void registerForColor(IColoredItem item) {

	}

	/**
	 * A block with see-through parts hands itself in when built so it can be drawn in the cutout
	 * layer; the server draws nothing.
	 */
	public void registerForCutout(Block block) {

	}

	/**
	 * Staffs and wands hand themselves in when built so their charging and using item properties
	 * can be registered; item properties only matter for models, so the server does nothing.
	 */
	public void addStaff(CastingTool staff) {

	}

	/**
	 * Plates hand themselves in when built so their "active" item property can be registered; the
	 * server does nothing.
	 */
	public void addPlate(PlateItem plate) {

	}

	/**
	 * Adds to the spell charge the HUD shows while a charging spell is held; the server has no
	 * HUD, so it does nothing.
	 */
	public void addCharge(int amount) {

	}

	/**
	 * Clears the spell charge the HUD shows; nothing to clear on the server.
	 */
	public void resetCharge() {

	}
}
