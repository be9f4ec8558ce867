package com.dorlaro.lordcraft;

import com.dorlaro.lordcraft.Proxy.CommonProxy;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PullProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.CosmicProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.LightningProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.NatureProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj4;
import com.dorlaro.lordcraft.Utils.Recipes.ShapedLordCrafting;
import com.dorlaro.lordcraft.Utils.Recipes.ShapelessLordCrafting;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.RecipeSorter.Category;

/**
 * Loads only on the 1.10.2 range; the modid "lordcraft" is the prefix used in the recipe sorter
 * names below.
 */
@Mod(modid = "lordcraft", name = "Lord Craft", version = "1.0.0", acceptedMinecraftVersions = "[1.10.2]")
public class LordCraft {

	/**
	 * Filled in by Forge with the mod's single instance; openGui calls in the blocks pass it to
	 * identify this mod.
	 */
	@Instance
	public static LordCraft instance;

	/**
	 * Forge fills this with the client or server proxy depending on the running side, so lifecycle
	 * calls here stay side-neutral.
	 */
	@SidedProxy(clientSide = "com.dorlaro.lordcraft.Proxy.ClientProxy", serverSide = "com.dorlaro.lordcraft.Proxy.ServerProxy")
	public static CommonProxy proxy;

	/**
	 * The running server: set when the server has started and cleared when it stops, so it is
	 * null before that and on a client that is not hosting one.
	 */
	public static MinecraftServer server;

	@EventHandler
	public void load(FMLLoadEvent event) {
		proxy.load(event);
	}

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The proxy's pre-init runs before the recipe and entity registrations below.
		proxy.preInit(event);

		// Both recipe classes must be registered with the sorter so their recipes can be ordered;
		// shaped goes before shapeless, and the two dependency strings name each other so the
		// order stays consistent.
		RecipeSorter.register("lordcraft:shaped", ShapedLordCrafting.class, Category.SHAPED, "before:lordcraft:shapeless");
		RecipeSorter.register("lordcraft:shapeless", ShapelessLordCrafting.class, Category.SHAPELESS, "after:lordcraft:shaped");

		// Each projectile needs a distinct ID within this mod; IDs run 1770 to 1797 but are not in
		// line order (the later "4" tiers and Light 3 took 1790 to 1797), so pick a new number
		// above 1797 for any new entity. Each uses tracking range 64, update frequency 10, and
		// sends velocity updates.
		EntityRegistry.registerModEntity(IceProj1.class, "Ice Projectile 1", 1770, this, 64, 10, true);
		EntityRegistry.registerModEntity(IceProj2.class, "Ice Projectile 2", 1771, this, 64, 10, true);
		EntityRegistry.registerModEntity(IceProj3.class, "Ice Projectile 3", 1772, this, 64, 10, true);
		EntityRegistry.registerModEntity(IceProj4.class, "Ice Projectile 4", 1794, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj1.class, "Earth Projectile 1", 1773, this, 64, 10, true);
		// The registered name has a leading space and differs from the others; changing it changes
		// the entity's registered name.
		EntityRegistry.registerModEntity(EarthProj2.class, " Earth Projectile 2", 1774, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj3.class, "Earth Projectile 3", 1775, this, 64, 10, true);
		EntityRegistry.registerModEntity(EarthProj4.class, "Earth Projectile 4", 1793, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj1.class, "Fire Projectile 1", 1776, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj2.class, "Fire Projectile 2", 1777, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj3.class, "Fire Projectile 3", 1778, this, 64, 10, true);
		EntityRegistry.registerModEntity(FireProj4.class, "Fire Projectile 4", 1792, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj1.class, "Air Projectile 1", 1779, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj2.class, "Air Projectile 2", 1780, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj3.class, "Air Projectile 3", 1781, this, 64, 10, true);
		EntityRegistry.registerModEntity(AirProj4.class, "Air Projectile 4", 1791, this, 64, 10, true);
		EntityRegistry.registerModEntity(PushProj2.class, "Push Projectile 2", 1782, this, 64, 10, true);
		EntityRegistry.registerModEntity(PushProj3.class, "Push Projectile 3", 1783, this, 64, 10, true);
		EntityRegistry.registerModEntity(PullProj3.class, "Pull Projectile 3", 1784, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj1.class, "Light Projectile 1", 1785, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj2.class, "Light Projectile 2", 1786, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightProj3.class, "Light Projectile 3", 1790, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj1.class, "Dark Projectile 1", 1787, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj2.class, "Dark Projectile 2", 1788, this, 64, 10, true);
		EntityRegistry.registerModEntity(DarkProj3.class, "Dark Projectile 3", 1789, this, 64, 10, true);
		EntityRegistry.registerModEntity(NatureProj.class, "Nature Projectile", 1795, this, 64, 10, true);
		EntityRegistry.registerModEntity(CosmicProj.class, "Cosmic Projectile", 1796, this, 64, 10, true);
		EntityRegistry.registerModEntity(LightningProj.class, "Lightning Projectile", 1797, this, 64, 10, true);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

    /**
     * Empty handler; no server commands or setup are done at start.
     */
    @EventHandler
    public void onServerStarting(FMLServerStartingEvent event){
    }
}
