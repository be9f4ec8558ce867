/*
 * Drives the mod's Forge event handlers inside one game launched as a client, then checks what
 * they leave behind. The areas covered are loot-table lookups and the transmuter lists built from
 * tags, advancement-to-research unlocks, guarded block breaks and break XP, cancelled fall calls,
 * the effects of a strike and of break speed, UNDYING and the return from below LORD_REALMS. Every
 * test shares the world and server started once in start. Each test joins players under its own
 * names through join. activate switches a passive straight in PassiveSavedData, without the book's
 * network message.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlockType;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep.LordicSheep;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Crafting.InitCrafting;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** ModEvents' Forge-bus handlers, fired as Forge fires them. */
class ModEventsTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// The launch happens once, so blocks placed, tables added and players joined in one test
		// are still there for the next.
		Launcher.start(Side.CLIENT, run);
	}

	/**
	 * Every player made here passes through func_70107_b with (0.5, 10, 0.5), so the tests start
	 * their players from the same point.
	 */
	static EntityPlayerMP join(String name) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		p.func_70107_b(0.5, 10, 0.5);
		return p;
	}

	static void activate(PlayerEntity p, EPassive passive) {
		PassiveSavedData.get(p).activate(p, passive);
	}

	@Test
	void chestTablesRollTheScrapsAndTagsRebuildTheTransmuterLists() {
		// Every name asked of the manager lands in this list, in order, so the assertion can show
		// which tables were fetched while rolling.
		List<ResourceLocation> rolled = new ArrayList<>();
		// The anonymous subclass only records the name and then defers to the normal lookup, so
		// rolling behaves as usual.
		LootTableManager tables = new LootTableManager() {
			@Override
			public LootTable func_186521_a(ResourceLocation name) {
				rolled.add(name);
				return super.func_186521_a(name);
			}
		};
		// Both vanilla chest tables are added empty, so any third name in the list must come from
		// a lookup made by something reacting to these tables.
		tables.addTable(new ResourceLocation("minecraft:chests/simple_dungeon"), new LootTable());
		tables.addTable(new ResourceLocation("minecraft:chests/jungle_temple"), new LootTable());
		LootContext context = new LootContext.Builder(Casting.world()).func_216023_a(new Random())
				.func_216015_a(LootParameters.field_237457_g_, Vector3d.field_186680_a).func_216022_a(LootParameterSets.field_216261_b);
		// The temple is fetched and rolled first and the dungeon second, so the expected list
		// shows where the extra lookup falls in that order.
		tables.func_186521_a(new ResourceLocation("minecraft:chests/jungle_temple")).func_216113_a(context);
		tables.func_186521_a(new ResourceLocation("minecraft:chests/simple_dungeon")).func_216113_a(context);
		// lordcraft:inject/scraps is fetched once, after the dungeon and not after the temple, so
		// only the dungeon table pulls in the scrap pool.
		assertEquals("[minecraft:chests/jungle_temple, minecraft:chests/simple_dungeon, lordcraft:inject/scraps]", rolled.toString());

		// the server's own dungeon table, as it loaded at the start, gives the shipped pool's text scrap now and then
		LootTable dungeon = Launcher.getServer().func_200249_aQ().func_186521_a(new ResourceLocation("minecraft:chests/simple_dungeon"));
		// Counts TEXT_SCRAP stacks over 100 rolls. Any count from 1 to 99 passes, which allows for
		// random rolls while still proving the scrap can appear and does not come up every time on
		// average.
		int scraps = 0;
		for (int i = 0; i < 100; i++) {
			for (ItemStack stack : dungeon.func_216113_a(context)) {
				if (stack.func_77973_b() == ModItems.TEXT_SCRAP) scraps++;
			}
		}
		assertTrue(scraps > 0 && scraps < 100, "scraps in 100 rolls: " + scraps);

		// the server's tags loaded at start: planks, then one list per log
		List<Item> planks = ItemTags.createOptional(new ResourceLocation("minecraft:planks")).func_230236_b_();
		// The PLANKS entry holds one list per plank in the tag. Each list is headed by a plank,
		// and entries 1 to 20 are copied from defaultPlankList. For example, the first list starts
		// with the tag's first plank.
		List<List<Item>> plankLists = InitCrafting.transmuterMap.get(ECBlockType.PLANKS);
		assertSame(planks.get(0), plankLists.get(0).get(0));
		assertEquals(InitCrafting.defaultPlankList.subList(1, 21), plankLists.get(0).subList(1, 21));
		assertEquals(planks.size(), plankLists.size());
		// For LOG, the first item of each list, taken in order, must equal the log tag's items, so
		// there is one list per log and in tag order.
		assertEquals(ItemTags.field_200038_h.func_230236_b_(), InitCrafting.transmuterMap.get(ECBlockType.LOG).stream().map(l -> l.get(0)).toList());
	}

	@Test
	void aLordcraftAdvancementUnlocksItsResearch() {
		EntityPlayerMP p = join("Achiever");
		// An advancement named minecraft:crystal_tools has the same last path part as the research
		// advancement, yet it leaves CRYSTAL_TOOLS locked. Only the lordcraft:research/ id unlocks
		// it.
		p.func_192039_O().func_192750_a(new Advancement(new ResourceLocation("minecraft:crystal_tools")), "done");
		assertFalse(DataStorageHelper.hasResearch(p, EResearch.CRYSTAL_TOOLS));
		p.func_192039_O().func_192750_a(new Advancement(new ResourceLocation("lordcraft:research/crystal_tools")), "done");
		assertTrue(DataStorageHelper.hasResearch(p, EResearch.CRYSTAL_TOOLS));
	}

	@Test
	void onlyTheOwnerOrACreativePlayerBreaksAPlayerInterfaceAndLegacyFourDoublesBlockXp() {
		EntityPlayerMP owner = join("Owner"), other = join("Other");
		BlockPos pos = new BlockPos(2, 10, 2);
		Casting.world().func_175656_a(pos, ModBlocks.PLAYER_INTERFACE.func_176223_P());
		// func_180633_a is called with owner as the placer argument; after this the block answers
		// owner differently from other.
		ModBlocks.PLAYER_INTERFACE.func_180633_a(Casting.world(), pos, ModBlocks.PLAYER_INTERFACE.func_176223_P(), owner, new ItemStack(ModBlocks.PLAYER_INTERFACE));

		// ForgeHooks.onBlockBreakEvent returns -1 when the break event is cancelled and otherwise
		// the XP to drop, so -1 means other was refused.
		assertEquals(-1, ForgeHooks.onBlockBreakEvent(Casting.world(), GameType.SURVIVAL, other, pos));
		other.field_71075_bZ.field_75098_d = true;
		// other gets through only after its field_75098_d is set and the game type is CREATIVE.
		// The owner gets through in SURVIVAL. Both come back with 0 XP.
		assertEquals(0, ForgeHooks.onBlockBreakEvent(Casting.world(), GameType.CREATIVE, other, pos));
		assertEquals(0, ForgeHooks.onBlockBreakEvent(Casting.world(), GameType.SURVIVAL, owner, pos));

		// The same event object is posted twice, so the second post starts from whatever the first
		// left in it.
		BlockEvent.BreakEvent ore = new BlockEvent.BreakEvent(Casting.world(), pos, Blocks.field_150348_b.func_176223_P(), owner, 3);
		LordicSavedData.get(owner).data.get(owner).legacy = 4;
		MinecraftForge.EVENT_BUS.post(ore);
		// With legacy 4 alone, the XP of 3 is left as it was.
		assertEquals(3, ore.getExpToDrop());
		LordicSavedData.get(owner).data.get(owner).legacyLevel = 1;
		MinecraftForge.EVENT_BUS.post(ore);
		// Adding legacyLevel 1 turns the 3 left in the event into 6.
		assertEquals(6, ore.getExpToDrop());
	}

	@Test
	void fallsHurtUnlessGraceTheElytraAResearchedAirToolOrFallResist() {
		EntityPlayerMP p = join("Faller");
		// An unprotected player's call returns true, and func_110143_aJ drops from 20 to 15.
		assertTrue(p.func_225503_b_(8, 1));
		assertEquals(15, p.func_110143_aJ());

		EntityPlayerMP graced = join("Graced");
		// With MainClass.ascendant_grace applied, the same call returns false.
		graced.func_195064_c(new EffectInstance(MainClass.ascendant_grace, 100, 0));
		assertFalse(graced.func_225503_b_(8, 1));

		((PlayerEntity) p).field_71071_by.field_70460_b.set(2, new ItemStack(ModItems.GLIDER));
		// With GLIDER in slot 2 of field_70460_b, the call returns false. The slot is emptied
		// again at once, so the later checks run with no glider.
		assertFalse(p.func_225503_b_(8, 1));
		((PlayerEntity) p).field_71071_by.field_70460_b.set(2, ItemStack.field_190927_a);

		p.func_184611_a(Hand.OFF_HAND, new ItemStack(ModItems.PICKAXE_AIR));
		// PICKAXE_AIR in the off hand is not enough on its own: the call still returns true until
		// CRYSTAL_TOOLS is unlocked.
		assertTrue(p.func_225503_b_(8, 1));
		DataStorageHelper.unlockResearch(p, EResearch.CRYSTAL_TOOLS);
		assertFalse(p.func_225503_b_(8, 1));
		// The cancelled call with the researched air tool counts one toward the AIR_TOOL
		// objective.
		assertEquals(1, ObjectivesSavedData.get(p).data.get(p).objectives.get(EObjective.AIR_TOOL.ordinal()));
		// The off hand is cleared so the last check depends on FALL_RESIST alone.
		p.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);

		activate(p, EPassive.FALL_RESIST);
		assertFalse(p.func_225503_b_(8, 1));
		// 10 is the earlier 15 less 5. The calls after that check that returned false did not
		// lower it further.
		assertEquals(10, p.func_110143_aJ());
	}

	@Test
	void hitsAndBreakSpeedApplyThePassivesAndLegacies() {
		EntityPlayerMP striker = join("Striker"), victim = join("Victim");
		activate(striker, EPassive.FROST_TOUCH);
		activate(striker, EPassive.FLAME_TOUCH);
		// legacy 3, primal and primal_strength are set for the striker, and its mana is zeroed
		// below, so the mana check sees only what this one hit adds.
		LordicData strikerLordic = LordicSavedData.get(striker).data.get(striker);
		strikerLordic.legacy = 3;
		strikerLordic.primal = strikerLordic.primal_strength = true;
		LordicSheep sheep = Entities.LORDIC_SHEEP_ENTITY.func_200721_a(Casting.world());
		sheep.func_70107_b(1.5, 10, 0.5);
		Casting.world().func_217376_c(sheep);
		ManaSavedData.get(striker).data.get(striker).mana = 0;

		// hit is the striker's attribute value, read before the strike so the expected damage can
		// be worked out.
		float hit = (float) striker.func_110148_a(Attributes.field_233823_f_).func_111126_e();
		striker.func_70652_k(sheep);

		// The sheep ends at its max less twice hit, so the strike lands at double value. It is
		// also left burning and carrying frostbite, matching the FLAME_TOUCH and FROST_TOUCH
		// passives.
		assertEquals(sheep.func_110138_aP() - 2 * hit, sheep.func_110143_aJ());
		assertTrue(sheep.func_70027_ad());
		assertTrue(sheep.func_70644_a(MainClass.frostbite));
		// The mana gained is (int) (hit / max * 4000). For example, a hit of 1 against a max of 8
		// would give 500.
		assertEquals((int) (hit / sheep.func_110138_aP() * 4000), ManaSavedData.get(striker).data.get(striker).mana);

		activate(victim, EPassive.FIRE_PROOF);
		victim.func_70097_a(DamageSource.field_76371_c, 4);
		// FIRE_PROOF leaves the victim at 20 after the field_76371_c damage of 4.
		assertEquals(20, victim.func_110143_aJ());
		striker.func_70652_k(victim);
		// A strike on a player also costs 2 * hit, so the doubling is not limited to the sheep.
		assertEquals(20 - 2 * hit, victim.func_110143_aJ());

		activate(victim, EPassive.MINING);
		LordicSavedData.get(victim).data.get(victim).legacy = 4;
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(victim, Blocks.field_150348_b.func_176223_P(), 1.0F, BlockPos.field_177992_a);
		MinecraftForge.EVENT_BUS.post(speed);
		// With MINING active and legacy 4, an original speed of 1.0 on stone comes out at 2.5.
		assertEquals(2.5F, speed.getNewSpeed());
	}

	@Test
	void undyingCancelsADeathWhileChargesRemain() {
		EntityPlayerMP p = join("Undying");
		activate(p, EPassive.UNDYING);
		p.func_70097_a(DamageSource.field_76379_h, 50);
		// The first 50 damage leaves the player alive at 1.
		assertTrue(p.func_70089_S());
		assertEquals(1, p.func_110143_aJ());
		p.func_70097_a(DamageSource.field_76379_h, 50);
		// A second identical hit is not stopped, so this one activation saved the player once.
		assertFalse(p.func_70089_S());
	}

	@Test
	void aPlayerBelowTheLordRealmsIsSentBack() {
		EntityPlayerMP p = join("Voided");
		ServerWorld realms = Launcher.getServer().func_71218_a(MainClass.LORD_REALMS);
		// The ITeleporter is empty, so the move uses only the interface's default methods.
		p.changeDimension(realms, new ITeleporter() {
		});
		p.func_70107_b(0.5, 0, 0.5);
		// One tick at height 0 in the realms is enough to bring the player back to
		// Casting.world(), and the player comes back with ascendant_grace.
		Launcher.tick(1);
		assertSame(Casting.world(), p.field_70170_p);
		assertTrue(p.func_70644_a(MainClass.ascendant_grace));
	}
}
