/*
 * Client side of the mod's proxy. Every lifecycle step first runs the shared CommonProxy step, and
 * pre-initialisation then adds a key binding, prepares rendering through MainClass and maps each
 * spell projectile entity class to a render factory. Items and blocks hand themselves in while
 * they are built, through four register methods that only append to public lists. clientSetup
 * later passes the whole proxy to ClientInit.setup, so those lists hold whatever was handed in
 * before that event. Spell charge calls go to the static counter ClientInit.charge, while
 * CommonProxy's versions of them do nothing.
 */
package com.dorlaro.lordcraft.Proxy;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.Items.Elemental.PlateItem;
import com.dorlaro.lordcraft.Items.SpellCasting.CastingTool;
import com.dorlaro.lordcraft.Util.ClientInit;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PullProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.RenderFactoryAir;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.RenderFactoryAir2;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.RenderFactoryDark;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.RenderFactoryEarth;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.RenderFactoryEarth2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.RenderFactoryFire;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.RenderFactoryFire2;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.RenderFactoryLight;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.CosmicProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.LightningProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.NatureProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.RenderFactoryCosmic;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.RenderFactoryNature;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.RenderFactoryIce;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.RenderFactoryIce2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Only the client needs this subclass's work: CommonProxy's register, charge and clientSetup
 * methods are empty, and this class overrides each of them.
 */
public class ClientProxy extends CommonProxy {

	/**
	 * Static, so other client code can read it without the proxy; it stays null until preInit
	 * builds it, so reading it earlier gives null.
	 */
	public static KeyBinding control;

	/**
	 * Coloured items in the order they were built, each entry one registration with the item
	 * colours (an item handed in twice is registered twice).
	 */
	public final List<IColoredItem> coloredItems = new ArrayList<>();

	/**
	 * Blocks to draw in the cutout render layer, in the order they were built.
	 */
	public final List<Block> cutoutBlocks = new ArrayList<>();

	/**
	 * Staffs and wands whose charging and using item properties are to be registered.
	 */
	public final List<CastingTool> staffs = new ArrayList<>();

	/**
	 * Plates whose "active" item property is to be registered.
	 */
	public final List<PlateItem> plates = new ArrayList<>();

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		// Runs first, so the config file, MainClass, the chat, key-bind and research messages and
		// the Forge event handler are set up before any client registration.
		super.preInit(e);
		// Keybinds!
		control = new KeyBinding("Alternate Effect",45,"Lord Craft");
		// The binding built above pairs its label and category with the default key code 45, and
		// ClientRegistry turns it into a game key binding.
		ClientRegistry.registerKeyBinding(control);

		// Register special models
		MainClass.prepareRendering();
		// Add projectile renders
		// WATER
		RenderingRegistry.registerEntityRenderingHandler(IceProj1.class, new RenderFactoryIce());
		// Each registration builds its own factory object, even where the factory type repeats.
		RenderingRegistry.registerEntityRenderingHandler(IceProj2.class, new RenderFactoryIce());
		RenderingRegistry.registerEntityRenderingHandler(IceProj3.class, new RenderFactoryIce());
		// Tier 4 of water, earth, fire and air each gets the second factory type, while tiers 1 to
		// 3 of the same element share the first.
		RenderingRegistry.registerEntityRenderingHandler(IceProj4.class, new RenderFactoryIce2());
		// EARTH
		RenderingRegistry.registerEntityRenderingHandler(EarthProj1.class, new RenderFactoryEarth());
		RenderingRegistry.registerEntityRenderingHandler(EarthProj2.class, new RenderFactoryEarth());
		RenderingRegistry.registerEntityRenderingHandler(EarthProj3.class, new RenderFactoryEarth());
		RenderingRegistry.registerEntityRenderingHandler(EarthProj4.class, new RenderFactoryEarth2());
		// FIRE
		RenderingRegistry.registerEntityRenderingHandler(FireProj1.class, new RenderFactoryFire());
		RenderingRegistry.registerEntityRenderingHandler(FireProj2.class, new RenderFactoryFire());
		RenderingRegistry.registerEntityRenderingHandler(FireProj3.class, new RenderFactoryFire());
		RenderingRegistry.registerEntityRenderingHandler(FireProj4.class, new RenderFactoryFire2());
		// AIR
		RenderingRegistry.registerEntityRenderingHandler(AirProj1.class, new RenderFactoryAir());
		RenderingRegistry.registerEntityRenderingHandler(AirProj2.class, new RenderFactoryAir());
		RenderingRegistry.registerEntityRenderingHandler(AirProj3.class, new RenderFactoryAir());
		RenderingRegistry.registerEntityRenderingHandler(AirProj4.class, new RenderFactoryAir2());
		// AIR ALT
		RenderingRegistry.registerEntityRenderingHandler(PushProj2.class, new RenderFactoryAir());
		// The push and pull alternates use the same factory type as air tiers 1 to 3.
		RenderingRegistry.registerEntityRenderingHandler(PushProj3.class, new RenderFactoryAir());
		RenderingRegistry.registerEntityRenderingHandler(PullProj3.class, new RenderFactoryAir());
		// LIGHT
		RenderingRegistry.registerEntityRenderingHandler(LightProj1.class, new RenderFactoryLight());
		// Light and dark have three tiers each, all on one factory type.
		RenderingRegistry.registerEntityRenderingHandler(LightProj2.class, new RenderFactoryLight());
		RenderingRegistry.registerEntityRenderingHandler(LightProj3.class, new RenderFactoryLight());
		// DARK
		RenderingRegistry.registerEntityRenderingHandler(DarkProj1.class, new RenderFactoryDark());
		RenderingRegistry.registerEntityRenderingHandler(DarkProj2.class, new RenderFactoryDark());
		RenderingRegistry.registerEntityRenderingHandler(DarkProj3.class, new RenderFactoryDark());
		// OTHER
		RenderingRegistry.registerEntityRenderingHandler(NatureProj.class, new RenderFactoryNature());
		RenderingRegistry.registerEntityRenderingHandler(CosmicProj.class, new RenderFactoryCosmic());
		// Lightning has no factory of its own and reuses the light one, while nature and cosmic
		// each have their own.
		RenderingRegistry.registerEntityRenderingHandler(LightningProj.class, new RenderFactoryLight());
	}

	@Override
	public void clientSetup(FMLClientSetupEvent e) {
		// Does not call the super method, which is empty; the proxy itself, with its four lists,
		// is passed to ClientInit.setup.
		ClientInit.setup(this);
	}

	@Override
	public void init(FMLInitializationEvent e) {
		// No client-only work here; the common step registers the GUI handler and crafting and
		// adds the ore world generator.
		super.init(e);

	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		// Only the common post-init crafting step runs.
		super.postInit(e);
	}

	@Override
	public void load(FMLLoadEvent e) {
		// The common load step is empty, so this does nothing.
		super.load(e);

	}

	@Override
	public void registerForColor(IColoredItem item) {
		coloredItems.add(item);
	}

	@Override
	public void registerForCutout(Block block) {
		cutoutBlocks.add(block);
	}

	@Override
	public void addStaff(CastingTool staff) {
		// Appends in build order; a staff handed in twice appears twice.
		staffs.add(staff);
	}

	@Override
	public void addPlate(PlateItem plate) {
		plates.add(plate);
	}

	@Override
	public void addCharge(int amount) {
		// Adds onto the static counter with no bound. From 0, calls with 3 and then 4 leave 7, a
		// negative amount lowers it, and int arithmetic wraps past Integer.MAX_VALUE.
		ClientInit.charge += amount;
	}

	@Override
	public void resetCharge() {
		// Sets the counter straight back to 0, whatever it held.
		ClientInit.charge = 0;
	}
}
