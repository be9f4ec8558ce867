package com.dorlaro.lordcraft.Util.Events;

import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlockType;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceTE;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Items.Armor.Artifacts.LordicElytra;
import com.dorlaro.lordcraft.Items.ArtifactItem;
import com.dorlaro.lordcraft.Items.Artifacts.ArtifactFireAir;
import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.Abilities.Flight;
import com.dorlaro.lordcraft.Passives.Abilities.IHasModifier;
import com.dorlaro.lordcraft.Passives.Abilities.StepAssist;
import com.dorlaro.lordcraft.Passives.Abilities.Undying.Undying;
import com.dorlaro.lordcraft.Passives.Abilities.Undying.UndyingData;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Commands.PassiveCommand;
import com.dorlaro.lordcraft.Util.Commands.PipCommand;
import com.dorlaro.lordcraft.Util.Commands.ResearchCommand;
import com.dorlaro.lordcraft.Util.Crafting.InitCrafting;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Helpers.AdvancementHelper;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.EventHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.WorldGen.ModStructureGeneration;
import com.dorlaro.lordcraft.Util.WorldGen.OreEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.TableLootEntry;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppedEvent;

@Mod.EventBusSubscriber(modid = "lordcraft", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
	
	@SubscribeEvent
	public static void serverLoad(FMLServerStartedEvent event) {
		// LordCraft.server is set only while a server is running. It is null before start and
		// after stop.
		LordCraft.server = event.getServer();
	}
	
	@SubscribeEvent
	public static void serverStop(FMLServerStoppedEvent event) {
		LordCraft.server = null;
	}
	
    @SubscribeEvent
    public static void addDimensionStructureSpacing(WorldEvent.Load event) {
    	ModStructureGeneration.addDimensionStructureSpacing(event);
    }
    
    @SubscribeEvent
    public static void updatedTags(TagsUpdatedEvent event) {
    	//Add all item tag entries for PLANKS
    	List<Item> planks = ItemTags.createOptional(new ResourceLocation("minecraft", "planks")).func_230236_b_();
    	
    	// The plank list is cleared and rebuilt on each tags event, so repeated tag reloads never
    	// leave duplicate entries.
    	List<List<Item>> plankList = InitCrafting.transmuterMap.get(ECBlockType.PLANKS);
    	plankList.clear();
    	Iterator<Item> iter = planks.iterator();
    	// A copy is taken so defaultPlankList itself stays unchanged. Only slot 0 is swapped for
    	// the first tag item; the other default entries stay. This needs defaultPlankList to be
    	// non-empty and the planks tag to hold at least one item, otherwise set or next throws.
    	List<Item> list1 = new ArrayList<Item>(InitCrafting.defaultPlankList);
    	list1.set(0, iter.next());
    	plankList.add(list1);
    	
    	// Every plank after the first gets its own single-item entry.
    	while (iter.hasNext()) {
    		Item item = iter.next();
    		plankList.add(ModHelper.wrap(item));
    	}
    	
    	//Add all item tag entries for LOGS
    	List<Item> logs = ItemTags.createOptional(new ResourceLocation("minecraft", "logs")).func_230236_b_();
    	
    	List<List<Item>> logList = InitCrafting.transmuterMap.get(ECBlockType.LOG);
    	// Logs are rebuilt the same way. An empty logs tag leaves the list empty.
    	logList.clear();
    	

    	for (Item i : logs) {
    		logList.add(ModHelper.wrap(i));
    	}
    }
    
    @SubscribeEvent
    public static void playerDies(LivingDeathEvent event) {
    	if (event.getEntity() instanceof PlayerEntity && ModHelper.isServerWorld(event.getEntity().field_70170_p) && !event.getSource().func_76357_e()) {
    		
    		PlayerEntity player = (PlayerEntity)event.getEntity();
    		if (ModHelper.isPlayerReal(player)) {
    			
    			PassiveSavedData pSavedData = PassiveSavedData.get(player);
    			PassiveData pData = pSavedData.data.get(player);
    			
    			if (pData.has(EPassive.UNDYING)) {
    				UndyingData ud = (UndyingData)pData.linkedData.get(EPassive.UNDYING);
    				// Death is cancelled only while undying is below undyingCount. Each save uses
    				// up one count and resets charge to 0.
    				if (ud.undying < ud.undyingCount) {
    					ud.undying++;
    					ud.charge = 0;
    					event.setCanceled(true);
    					Undying.activate(player);
    					pSavedData.func_76185_a();
    					pSavedData.cleanupAndSync(player);
    				}
    			}
    			
    		}
    	}
    }
    
    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
    	// Mana and passive ticks run only on the server. The client runs step assist and flight's
    	// jump only, from synced ClientData.
    	if (event.side.isServer()) {
    		PlayerEntity player = event.player;
    		ManaSavedData.get(player).tick(event);
    		PassiveSavedData.get(player).tick(event);
    		
    		//Shield Blast
    		ItemStack stack = player.func_184607_cu();
    		if (stack.func_77973_b() instanceof ShieldItem) {
    			if (player.func_184612_cw() == 0) {
    				ArtifactFireAir.shieldBlast(player);
    			}
    		}
    		
    		//Lordic Dimension Placing Safe
    		{
    			// The cast holds because this block runs only on the server side.
    			ServerWorld w = (ServerWorld)player.field_70170_p;
    			if (w.func_234923_W_().equals(MainClass.LORD_REALMS)) {
    				// Once the checked position value reaches 0 or below in LORD_REALMS, the
    				// player is sent through lordicTeleporter2 to the World.field_234918_g_ world
    				// instead of staying in that dimension.
    				if (player.func_213303_ch().field_72448_b <= 0) {
    					w = w.func_73046_m().func_71218_a(World.field_234918_g_);
    					player.changeDimension(w, MainClass.lordicTeleporter2);
    				}
    			}
    		}
    		
    	} else {
    		StepAssist.clientTick(event, ClientData.passiveData);
    		Flight.clientTick(event, ClientData.passiveData);
    	}
    }
    
    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event) {
    	String s = event.getName().toString();
    	// Only these five vanilla chest tables get the extra pool, and the match is exact. Every
    	// other table is left untouched.
    	if (s.equals("minecraft:chests/simple_dungeon") || s.equals("minecraft:chests/abandoned_mineshaft") || s.equals("minecraft:chests/desert_pyramid") || s.equals("minecraft:chests/nether_bridge") || s.equals("minecraft:chests/stronghold_library")) {
    		event.getTable().addPool(
					LootPool.func_216096_a()
    					.func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("lordcraft:inject/scraps")))
    					.func_216044_b()
				);
    	}
    }
    
    @SubscribeEvent
    public static void onBiomeLoad(BiomeLoadingEvent event)
    {
       ModStructureGeneration.generateStructures(event);
       
       // Ores are added everywhere except End and Nether biome categories. Disabled entries are
       // skipped, and each entry supplies its own cluster size, max and per-chunk count.
       if (event.getCategory() != Biome.Category.THEEND && event.getCategory() != Biome.Category.NETHER) {
    	   for (OreEntry o : OreEntry.ores) {
    		   if (o.enabled)
    		   event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, o.state, o.perCluster)).func_242733_d(o.max).func_242728_a().func_242731_b(o.perChunk));
    	   }
       }
    }
    
    @SubscribeEvent
    public static void playerJoinServer(PlayerEvent.PlayerLoggedInEvent event) {
    	// This runs only on the logical server. All five stores are pushed to the joining player
    	// so client copies start out matching.
    	if (!event.getPlayer().field_70170_p.field_72995_K) {
    		PassiveSavedData pStore = PassiveSavedData.get((ServerWorld)event.getPlayer().field_70170_p);
    		pStore.data.syncToClient((ServerPlayerEntity)event.getPlayer());
    		
    		ResearchSavedData rStore = ResearchSavedData.get((ServerWorld)event.getPlayer().field_70170_p);
    		rStore.data.syncToClient((ServerPlayerEntity)event.getPlayer());
    		
    		ObjectivesSavedData oStore = ObjectivesSavedData.get((ServerWorld)event.getPlayer().field_70170_p);
    		oStore.data.syncToClient((ServerPlayerEntity)event.getPlayer());
    		
    		LordicSavedData lStore = LordicSavedData.get((ServerWorld)event.getPlayer().field_70170_p);
    		lStore.data.syncToClient((ServerPlayerEntity)event.getPlayer());
    		
    		ManaSavedData mStore = ManaSavedData.get((ServerWorld)event.getPlayer().field_70170_p);
    		mStore.data.syncToClient((ServerPlayerEntity)event.getPlayer());
    	}
    }
    
    @SubscribeEvent
    public static void playerEarnsAdv(AdvancementEvent event) {
    	PlayerEntity player = event.getPlayer();
    	if (ModHelper.isPlayerReal(player)) {
			if (ModHelper.isServerWorld(event.getPlayer().field_70170_p)) {
				Advancement adv = event.getAdvancement();
				ResourceLocation id = adv.func_192067_g();
				// Only advancements in the lordcraft namespace are passed on.
				if (id.func_110624_b().equals("lordcraft")) {
					AdvancementHelper.handle(player, adv, id);
				}
			}
		}
    }
    
    @SubscribeEvent
    public static void entityLeavesWorld(EntityLeaveWorldEvent event) {
    	// Every shadow key drops its state for a player whenever that player entity leaves a
    	// world.
    	if (event.getEntity() instanceof PlayerEntity) {
    		for (EShadowKey key : EShadowKey.cached()) {
    			key.cleanupPlayer((PlayerEntity)event.getEntity());
    		}
    	}
    }
    
    @SubscribeEvent
    public static void playerRespawns(PlayerEvent.PlayerRespawnEvent event) {
    	PlayerEntity player = event.getPlayer();
    	if (ModHelper.isPlayerReal(player)) {
			World world = event.getEntityLiving().field_70170_p;
			if (ModHelper.isServerWorld(world)) {
				
				PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld)world);
			    PassiveData pData = passiveSavedData.data.get(event.getEntity().func_189512_bd());
			    
			    LordicSavedData lordicSavedData = LordicSavedData.get((ServerWorld)world);
			    LordicData lData = lordicSavedData.data.get(event.getEntity().func_189512_bd());
			    
			    // Each held IHasModifier passive is deactivated and then activated again, so its
			    // modifier is reapplied to the respawned player once rather than stacked.
			    for (EPassive passive : EPassive.cached()) {
			    	   Passive p = passive.getPassive();
			    	   if (p instanceof IHasModifier) {
			    		   if (pData.has(passive)) {
			    			   p.onDeactivate(passiveSavedData, pData, player);
			    			   p.onActivate(passiveSavedData, pData, player);
			    		   }
			    	   }
			    }
			    
			    // Legacy state is reapplied from the stored legacy and legacyLevel.
			    DataStorageHelper.updateLegacyState(player, lData.legacy, lData.legacyLevel);
			    
			}
		}
    }
    
    @SubscribeEvent
    public static void blockProtection(BlockEvent.BreakEvent event) {
    	BlockState state = event.getState();
    	// A player that fails isPlayerReal can never break the player interface. A real player is
    	// stopped only when the tile entity refuses. With no PlayerInterfaceTE present, the break
    	// proceeds.
    	if (state.func_177230_c() == ModBlocks.PLAYER_INTERFACE) {
    		if (ModHelper.isPlayerReal(event.getPlayer())) {
    			BlockPos pos = event.getPos();
        		IWorld world = event.getWorld();
        		TileEntity te = world.func_175625_s(pos);
        		if (te instanceof PlayerInterfaceTE) {
        			if (!((PlayerInterfaceTE)te).canBreak(event.getPlayer())) {
        				event.setCanceled(true);
        			}
        		}
    		} else event.setCanceled(true);
    	} else {
    		// Legacy 4 with legacyLevel above 0 doubles block experience, for example 3 to 6.
    		// Breaks that drop no experience are skipped.
    		if (event.getExpToDrop() > 0) {
    			PlayerEntity player = event.getPlayer();
    			if (player != null) {
    				World world = player.field_70170_p;
    				if (ModHelper.isServerWorld(world) && ModHelper.isPlayerReal(player)) {
    					LordicSavedData lsavedData = LordicSavedData.get(player);
            		    LordicData ldata = lsavedData.data.get(player);
            		    if (ldata.legacy == 4) {
            		    	if (ldata.legacyLevel > 0) {
            		    		event.setExpToDrop(event.getExpToDrop() * 2);
            		    	}
            		    }
    				}
    			}
    		}
    	}
    }
    
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
    	PipCommand.register(event.getDispatcher());
    	ResearchCommand.register(event.getDispatcher());
    	PassiveCommand.register(event.getDispatcher());
    }
    
    @SubscribeEvent
	public static void fallEvent(LivingFallEvent event) {
		World world = event.getEntity().field_70170_p;
		if (ModHelper.isServerWorld(world)) {
			if (event.getEntity() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity)event.getEntity();
				// Only armour slot index 2 is checked for LordicElytra. The early return skips the
				// hand and passive checks.
				if (player.func_70660_b(MainClass.ascendant_grace) != null || player.field_71071_by.field_70460_b.get(2).func_77973_b() instanceof LordicElytra) { 
					event.setDamageMultiplier(0);
					event.setCanceled(true);
					return;
				}
				// Both hands are checked. The break after the first match means AIR_TOOL advances
				// at most once per fall.
				for (final Hand h : Hand.values()) {
					final ItemStack stack = player.func_184586_b(h);
					if (!stack.func_190926_b()) {
						final Item item = stack.func_77973_b();
						if (item instanceof IElementalTool && ((IElementalTool)item).getElement() == EElement.AIR) {
							if (DataStorageHelper.hasResearch(player, EResearch.CRYSTAL_TOOLS)) {
								event.setDamageMultiplier(0);
								DataStorageHelper.incrementObjective(player, EObjective.AIR_TOOL);
								event.setCanceled(true);
								break;
							};
						} else if (item instanceof ArtifactItem && ((ArtifactItem)item).element == EElement.AIR) {
							if (DataStorageHelper.hasResearch(player, EResearch.AIR_ARTIFACT)) {
								event.setDamageMultiplier(0);
								event.setCanceled(true);
								break;
							}
						};
					}
				}
				PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld)world);
			    PassiveData data = passiveSavedData.data.get(event.getEntity().func_189512_bd());
			    // Only FALL_RESIST state 2 cancels the fall. Other states leave the damage as it
			    // is.
			    if (data.getState(EPassive.FALL_RESIST) == 2) {
			    	event.setDamageMultiplier(0);
					event.setCanceled(true);
					return;
			    }
			}
		}
	}
    
    @SubscribeEvent
    public static void hurtEvent(LivingHurtEvent event) {
    	final World world = event.getEntity().field_70170_p;
		// This check runs before the server-side test, so it applies on both sides.
		if (event.getSource().equals(DamageSource.field_188406_j) && event.getEntityLiving() instanceof PlayerEntity && ((PlayerEntity)event.getEntityLiving()).field_71071_by.field_70460_b.get(2).func_77973_b() instanceof LordicElytra) {
			EventHelper.nullDamage(event);
			return;
		}
		if (ModHelper.isServerWorld(world)) {
			if (event.getSource().func_76346_g() instanceof PlayerEntity) {
				final PlayerEntity player = (PlayerEntity)event.getSource().func_76346_g();
				PassiveSavedData savedData = PassiveSavedData.get(player);
		    	PassiveData data = savedData.data.get(player);
		    	// Attacker multipliers stack. Example: 4 damage with water strike and primal
		    	// strength gives 4 × 1.5 × 2 = 12.
		    	if (player.func_70090_H() && data.has(EPassive.WATER_STRIKE)) {
		    		event.setAmount(event.getAmount()*1.5f);
		    	}
		    	if (data.has(EPassive.FROST_TOUCH)) {
		    		// Frostbite lasts 100 ticks at amplifier 0.
		    		event.getEntityLiving().func_195064_c(new EffectInstance(MainClass.frostbite, 100, 0));
		    	}
		    	
		    	LordicSavedData lsavedData = LordicSavedData.get(player);
    		    LordicData ldata = lsavedData.data.get(player);
    		    if (ldata.primal) {
    		    	if (ldata.primal_strength) {
        		    	event.setAmount(event.getAmount()*2.0f);
        		    	
        		    }
    		    }
			}
			if (event.getEntity() instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity)event.getEntity();
				
		    	LordicSavedData lsavedData = LordicSavedData.get(player);
    		    LordicData lData = lsavedData.data.get(player);
    		    // Primal immortality nulls the damage but still lets flameRetaliate fire. The
    		    // return then skips armour resist and the fire checks.
    		    if (lData.primal) {
    		    	if (lData.primal_immortality) {
        		    	EventHelper.nullDamage(event);
        		    	PassiveSavedData savedData = PassiveSavedData.get(player);
		    			PassiveData data = savedData.data.get(player);
						EventHelper.flameRetaliate(event, player, data);
			    		return;
        		    }
    		    }
    		    
		    	PassiveSavedData savedData = PassiveSavedData.get(player);
		    	PassiveData data = savedData.data.get(player);
		    	
		    	// Armour resist runs before retaliation, and both run before the fire immunity
		    	// checks.
		    	EventHelper.elementalArmourResist(event, player, data);
		    	EventHelper.flameRetaliate(event, player, data);
			    
			    // For sources passing this check, FIRE_PROOF nulls the damage. Otherwise a fire
			    // artifact in either hand does, but only with FIRE_ARTIFACT research.
			    if (event.getSource().func_76347_k()) {
		    	  if (data.has(EPassive.FIRE_PROOF)) {
		    		  EventHelper.nullDamage(event);
		    	  } else {
		    		  for (final Hand h : Hand.values()) {
		    			  final ItemStack stack = player.func_184586_b(h);
		    			  if (!stack.func_190926_b()) {
		    				  final Item item = stack.func_77973_b();
		    				  if (item instanceof ArtifactItem && ((ArtifactItem)item).element == EElement.FIRE) {
		    					  if (DataStorageHelper.hasResearch(player, EResearch.FIRE_ARTIFACT)) {
		    						  EventHelper.nullDamage(event);
		    						  return;
		    					  }
		    				  };
		    			  }
		    		  }
		    	  }
	    	    }
			}
		}
    }
    
    @SubscribeEvent
    public static void breakSpeed(PlayerEvent.BreakSpeed event) {
    	PlayerEntity player = event.getPlayer();
    	if (ModHelper.isServerWorld(player.field_70170_p)) {
    		if (ModHelper.isPlayerReal(player)) {
    			PassiveSavedData savedData = PassiveSavedData.get(player);
    		    PassiveData data = savedData.data.get(player);
    		    
    		    LordicSavedData lsavedData = LordicSavedData.get(player);
    		    LordicData ldata = lsavedData.data.get(player);
    		    
    		    // The multipliers compound. Example: 1.0 in water with both passives and legacy 4
    		    // gives 1.0 × 3 × 2 × 1.25 = 7.5.
    		    float speed = event.getOriginalSpeed();
			    if (data.has(EPassive.AQUA_AFFINITY) && player.func_70090_H()) {
			    	speed *= 3.0f;
			    }
			    if (data.has(EPassive.MINING)) {
					speed *= 2.0f;
				}
			    if (ldata.legacy == 4) {
			    	speed *= 1.25;
			    }
			    event.setNewSpeed(speed);
    		}
    	} else {
    		// The client mirrors the server formula using synced ClientData, so the client's speed
    		// matches the server's. Keep both branches identical.
    		PassiveData data = ClientData.passiveData;
    		LordicData ldata = ClientData.lordicData;
    		
    		float speed = event.getOriginalSpeed();
		    if (data.has(EPassive.AQUA_AFFINITY) && player.func_70090_H()) {
		    	speed *= 3.0f;
		    }
		    if (data.has(EPassive.MINING)) {
				speed *= 2.0f;
			}
		    if (ldata.legacy == 4) {
		    	speed *= 1.25;
		    }
		    event.setNewSpeed(speed);
    	}
    }
    
    @SubscribeEvent
    public static void attackEvent(LivingAttackEvent event) {
    	World world = event.getEntity().field_70170_p;
    	if (ModHelper.isServerWorld(world)) {
    		Entity e = event.getSource().func_76346_g();
        	if (e instanceof PlayerEntity) {
        		PlayerEntity player = (PlayerEntity)e;
        		PassiveSavedData savedData = PassiveSavedData.get(player);
            	PassiveData data = savedData.data.get(player);
            	LivingEntity target = event.getEntityLiving();
            	
            	if (data.has(EPassive.FLAME_TOUCH)) {
            		// FLAME_TOUCH_II replaces level I: it passes 30 instead of 10 and adds
            		// hellfire for 30 ticks.
            		if (data.has(EPassive.FLAME_TOUCH_II)) {
            			target.func_70015_d(30);
            			target.func_195064_c(new EffectInstance(MainClass.hellfire, 30));
            		} else target.func_70015_d(10);
    	    	};
    	    	
    	    	LordicSavedData lordicSavedData = LordicSavedData.get(player);
        		LordicData lordicData = lordicSavedData.data.get(player);
        		if (lordicData.legacy == 3) {
        			if (target instanceof AnimalEntity) {
        				// Mana scales with damage as a fraction of the target's func_110138_aP,
        				// capped at 1. Example: 5 against 20 gives 0.25, so 1000 mana. The int
        				// cast truncates, so the most is 4000.
        				double percentDone = Math.min(1.0f, event.getAmount() / target.func_110138_aP());
        				DataStorageHelper.changeMana(player, (int)(percentDone * 4000));
        			}
        			else if (lordicData.legacyLevel > 0 && target instanceof MonsterEntity) {
            			double percentDone = Math.min(1.0f, event.getAmount() / target.func_110138_aP());
        				DataStorageHelper.changeMana(player, (int)(percentDone * 4000));
        			}
        		}
        	};	
    	}
    }
}
