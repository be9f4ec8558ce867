/*
 * Integration tests that start one client-side game for the whole class, join a fresh named player
 * in each test, place the mod's machine blocks near that player and drive them as a player would.
 * The tests use right-clicks through MachinePlay and Casting, cursor clicks on the server
 * container, and mouse clicks and typed characters on the client screen. Launcher.tick runs
 * between steps, so each assertion reads state after the server has acted, and some also read the
 * client world's copy. Each test builds at its own offset from its player's join point through
 * near, so the machines of different tests keep apart in the shared world.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.util.List;

import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterContainer;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceContainer;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorContainer;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestContainer;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestScreen;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestTE;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlockType;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceTE;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Crafting.InitCrafting;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceScreen;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceTE;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/** The 1.16 machines, placed, right-clicked, filled through their screens and ticked. */
class MachineBlocksTest {
	@TempDir
	static File run;
	/**
	 * Read after Launcher.start; tests take the open screen and the client world from it.
	 */
	static Minecraft mc;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/**
	 * Looks the block up by its path in the lordcraft namespace and casts the registry value to
	 * Block.
	 */
	static Block block(String name) {
		return (Block) ForgeRegistry.forType(Block.class).getValue(new ResourceLocation("lordcraft", name));
	}

	/** A block position two blocks in front of where the player joined (the client player stays there); each test has its column. */
	static BlockPos near(EntityPlayerMP p, int dx) {
		// The dx values used across the tests are -6, -4, -2, 0, 2, 4 and 6, so each machine
		// stands in its own column, one block up and two blocks ahead of the join point.
		return new BlockPos(p.field_70165_t + dx, p.field_70163_u + 1, p.field_70161_v + 2);
	}

	/** Places the block on the server; the client player right-clicks it with an empty hand; the server's open container. */
	static Container open(EntityPlayerMP p, String name, BlockPos pos) {
		// The block is set straight into the server world in its default state, so no item is used
		// up; the empty-handed right-click afterwards is what opens the container.
		Casting.world().func_175656_a(pos, block(name).func_176223_P());
		MachinePlay.click(p, null, pos);
		// Read after the click's tick, so it is the machine's container only if the click opened
		// one, which is why callers check its class.
		return p.field_71070_bA;
	}

	/** Puts the stack on the cursor and left-clicks the slot with it. */
	static void put(Container c, int slot, ItemStack stack, EntityPlayerMP p) {
		// The stack goes on the cursor first, so the PICKUP click with button 0 drops the whole
		// cursor stack into the slot.
		p.field_71071_by.func_70437_b(stack);
		c.func_184996_a(slot, 0, ClickType.PICKUP, p);
	}

	@Test
	void voidFurnaceSmeltsOnCrystalPipsWithAnOreProcessingBonus() {
		EntityPlayerMP p = Launcher.joinPlayer("Smith");
		// Starts from three max pips; the two right-clicks into the air with the void crystal must
		// leave exactly one, as asserted, before that stack goes into slot 2.
		ManaSavedData.get(p).data.get(p).maxPips = 3;
		DataStorageHelper.unlockResearch(p, EResearch.VOID_ENERGY);
		ItemStack crystal = new ItemStack(ModItems.VOID_CRYSTAL);
		MachinePlay.click(p, crystal, null);
		MachinePlay.click(p, p.func_184614_ca(), null);
		// The stack put in the furnace is whatever the hand holds after both clicks, not the stack
		// object made above.
		crystal = p.func_184614_ca();
		assertEquals(1, ManaSavedData.get(p).data.get(p).maxPips);
		// With ore processing unlocked, the single finished smelt below must give 2 ingots while
		// one of the two ores stays in slot 0.
		DataStorageHelper.unlockResearch(p, EResearch.ORE_PROCESSING);

		BlockPos pos = near(p, -6);
		Container c = open(p, "furnaceb", pos);
		assertEquals(FurnaceContainer.class, c.getClass());
		FurnaceScreen screen = (FurnaceScreen) mc.field_71462_r;
		p.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, null);
		put(c, 0, new ItemStack(Blocks.field_150366_p, 2), p);
		put(c, 2, crystal, p);
		Launcher.tick(30); // 2 pips: 4 a tick, 220 in 55 ticks
		FurnaceTE te = (FurnaceTE) Casting.world().func_175625_s(pos);
		// 30 ticks at 4 a tick give 120; the same value on the client world's tile entity shows
		// the progress is synced.
		assertEquals(120, te.prog);
		assertEquals(120, ((FurnaceTE) mc.field_71441_e.func_175625_s(pos)).prog);
		// No assertion follows, so this only checks that drawing the screen with the progress set
		// completes.
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0F);
		// 25 more ticks make 55 in all, which reaches 220, so exactly one smelt finishes.
		Launcher.tick(25);
		ItemStack out = c.func_75139_a(1).func_75211_c();
		assertEquals(Items.field_151042_j, out.func_77973_b());
		assertEquals(2, out.func_190916_E());
		assertEquals(1, c.func_75139_a(0).func_75211_c().func_190916_E());
	}

	/** A left click of the client's open screen at that point of its panel, then a tick. */
	static void press(int x, int y) {
		// The cast needs the open screen to be a StandardScreen; x and y are offsets inside its
		// panel, added to the panel's origin.
		StandardScreen<?> screen = (StandardScreen<?>) mc.field_71462_r;
		screen.func_230430_a_(new MatrixStack(), screen.x + x, screen.y + y, 0F);
		screen.func_231044_a_(screen.x + x, screen.y + y, 0);
		screen.func_231048_c_(screen.x + x, screen.y + y, 0);
		// The tick lets the click take effect before the caller asserts.
		Launcher.tick(1);
	}

	@Test
	void transmuterScreenPicksTheColouredVariantAndShiftsItOut() {
		EntityPlayerMP p = Launcher.joinPlayer("Mason");
		Container c = open(p, "block_transmuterb", near(p, -4));
		assertEquals(TransmuterContainer.class, c.getClass());
		put(c, 0, new ItemStack(Blocks.field_150347_e, 5), p);
		press(130, 38); // colour: 1, 2
		press(130, 38);
		press(46, 38); // index: 1
		// The expected item is stone.get(1).get(2): the outer list is chosen by the index (1) and
		// the inner one by the colour (2) set by the presses above.
		List<List<Item>> stone = InitCrafting.transmuterMap.get(ECBlockType.STONE);
		// The cobblestone in slot 0 becomes that variant in place and keeps all 5 items.
		assertEquals(stone.get(1).get(2), c.func_75139_a(0).func_75211_c().func_77973_b());
		assertEquals(5, c.func_75139_a(0).func_75211_c().func_190916_E());
		press(17, 38); // shifting on
		// With shifting on, the whole converted stack leaves input slot 0 for slot 1.
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
		assertEquals(stone.get(1).get(2), c.func_75139_a(1).func_75211_c().func_77973_b());
	}

	@Test
	void levitatorLiftsWhatStandsOnItBySliderHeightAndForceButNotWhilePowered() {
		EntityPlayerMP p = Launcher.joinPlayer("Flyer");
		// One block lower than the other tests, so the sheep placed one above pos stands on the
		// levitator.
		BlockPos pos = near(p, -2).func_177979_c(1);
		LivingEntity sheep = Entities.LORDIC_SHEEP_ENTITY.func_200721_a(Casting.world());
		sheep.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		Casting.world().func_72838_d(sheep);
		Container c = open(p, "levitatorb", pos);
		assertEquals(LevitatorContainer.class, c.getClass());
		// Open includes ticks, so this shows the levitator has already given the mob standing on
		// it the ascendant_grace effect.
		assertTrue(sheep.func_70644_a(MainClass.ascendant_grace));
		press(88, 10); // height 1 + 51 / 102 * 31 = 16.5
		press(139, 30); // force 2
		// Closes the screen, then puts the sheep back and zeroes the checked value, so only one
		// tick's change is measured.
		mc.field_71439_g.func_71053_j();
		sheep.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		sheep.field_70181_x = 0;
		Launcher.tick(1);
		// Traced: (16.5 - 1) * 0.15 / 16.5 = 0.1409..., and force 2 doubles it to about 0.2818.
		assertEquals((16.5 - 1) * 0.15 / 16.5 * 2, sheep.field_70181_x, 1e-9);

		// Sneaking makes the click place the button on the east face instead of opening the
		// levitator; the later click on the button powers it.
		Casting.sneak(p, true); // a button on its side, pressed
		Casting.hold(p, 0, new ItemStack(block("starbark_buttonb")));
		Casting.click(pos, EnumFacing.EAST);
		Casting.sneak(p, false);
		MachinePlay.click(p, null, pos.func_177972_a(EnumFacing.EAST));
		sheep.field_70181_x = 0;
		sheep.func_195061_cb();
		Launcher.tick(1);
		assertTrue(sheep.func_70644_a(MainClass.ascendant_grace));
		// While powered the effect stays, but the tick adds no upward value.
		assertTrue(sheep.field_70181_x <= 0, "pushed while powered: " + sheep.field_70181_x);
	}

	@Test
	void lootChestRollsItsTableThenWaitsAndACreativePlayerSetsTheTable() {
		EntityPlayerMP p = Launcher.joinPlayer("Looter");
		// unset, the chest rolls the shipped default table: three of the mod's crystals and dust
		BlockPos pos = near(p, 0);
		Casting.world().func_175656_a(pos, block("loot_chestb").func_176223_P());
		// A snapshot of the entities, so only the items spawned by the first click are counted.
		List<Entity> before = List.copyOf(Casting.world().field_72996_f);
		MachinePlay.click(p, null, pos);
		List<Item> rolled = Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem && !before.contains(e)).map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).toList();
		// The default roll gives exactly three drops, each one of the six listed items.
		assertEquals(3, rolled.size());
		assertTrue(List.of(ModItems.CRYSTAL_BASIC, ModItems.DUST_BASIC, ModItems.CRYSTAL_WATER, ModItems.CRYSTAL_EARTH, ModItems.CRYSTAL_FIRE, ModItems.CRYSTAL_AIR).containsAll(rolled), rolled.toString());

		// A single pool with one iron ingot entry, registered on the server under the vanilla
		// dungeon name, so a roll of it shows up as ingots.
		LootTable dungeon = new LootTable(); // as the data pack gives it
		dungeon.addPool(LootPool.func_216096_a().func_216045_a(ItemLootEntry.func_216168_a(Items.field_151042_j)).func_216044_b());
		Casting.world().func_73046_m().func_200249_aQ().addTable(new ResourceLocation("minecraft:chests/simple_dungeon"), dungeon);
		// Creative and sneaking together make the right-click open the table container instead of
		// rolling.
		p.field_71075_bZ.field_75098_d = true;
		Casting.sneak(p, true);
		assertEquals(LootChestContainer.class, open(p, "loot_chestb", pos).getClass());
		LootChestScreen screen = (LootChestScreen) mc.field_71462_r;
		// Focuses the text box; each character of the table name is then typed into the screen.
		press(12, 12); // into the text box
		"minecraft:chests/simple_dungeon".chars().forEach(ch -> screen.func_231042_a_((char) ch, 0));
		press(160, 69); // confirm
		// Confirming writes the typed name into the server tile entity.
		assertEquals("minecraft:chests/simple_dungeon", ((LootChestTE) Casting.world().func_175625_s(pos)).lootTable.toString());

		mc.field_71439_g.func_71053_j();
		Casting.sneak(p, false);
		p.field_71075_bZ.field_75098_d = false;
		// Back in survival and not sneaking, the two clicks leave exactly one ingot in the world,
		// and the last chat line must be the availability message, so the second click does not
		// roll again.
		MachinePlay.click(p, null, pos);
		MachinePlay.click(p, null, pos);
		assertEquals(1, Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151042_j).count());
		assertTrue(p.receivedChat.get(p.receivedChat.size() - 1).func_150260_c().startsWith("lordcraft.loot_chest.available"));
	}

	@Test
	void playerInterfaceFeedsItsPlacersManaFromClickedAndDroppedItems() {
		EntityPlayerMP p = Launcher.joinPlayer("Feeder");
		// The same ManaData object is read again after the clicks, so the assertions see the
		// values the block changed.
		ManaData mana = ManaSavedData.get(p).data.get(p);
		mana.mana = 5000;
		BlockPos pos = near(p, 2);
		// Stone under pos, so clicking its top face with the block item places the interface at
		// pos and records this player as placer.
		Casting.world().func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		MachinePlay.click(p, new ItemStack(block("player_interfaceb")), pos.func_177977_b());
		assertEquals(p.func_189512_bd(), ((PlayerInterfaceTE) Casting.world().func_175625_s(pos)).placer_id);

		// One of the two fire shards is taken for 1000 mana: 5000 becomes 6000, and 1 shard stays
		// in the hand.
		MachinePlay.click(p, new ItemStack(ModItems.SHARD_FIRE, 2), pos);
		assertEquals(6000, mana.mana);
		assertEquals(1, p.func_184614_ca().func_190916_E());
		// A mana siphon dropped on the block must raise the player's max mana by 1000 within one
		// tick.
		Casting.world().func_72838_d(new ItemEntity(Casting.world(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.2, pos.func_177952_p() + 0.5, new ItemStack(ModItems.MANA_SIPHON)));
		Launcher.tick(1);
		assertEquals(ManaData.BASE_MAX_MANA + 1000, mana.maxMana);
		// The block's signal value is expected as 15 * 6000 / 11000, which integer division makes
		// 8.
		assertEquals(15 * 6000 / 11000, block("player_interfaceb").func_180641_l(Casting.world().func_180495_p(pos), Casting.world(), pos));
	}

	@Test
	void translocationMatrixLinkedByAMarkerSwapsTheBlockAboveOnARisingEdge() {
		EntityPlayerMP p = Launcher.joinPlayer("Mover");
		// The matrix stands at pos with a furnace on top, and the cobblestone target is two blocks
		// further along.
		BlockPos pos = near(p, 4), target = near(p, 6);
		Casting.world().func_175656_a(pos, block("translocatorb").func_176223_P());
		Casting.world().func_175656_a(pos.func_177984_a(), block("furnaceb").func_176223_P());
		Casting.world().func_175656_a(target, Blocks.field_150347_e.func_176223_P());
		MachinePlay.click(p, null, pos.func_177984_a()); // iron ore into the furnace, through its screen
		// Two iron ore in furnace slot 0, so the last assertions can show the contents move with
		// the block.
		put(p.field_71070_bA, 0, new ItemStack(Blocks.field_150366_p, 2), p);
		mc.field_71439_g.func_71053_j();
		ItemStack marker = new ItemStack(ModItems.TRANSLOCATION_MARKER);
		// The marker is used on the target first and on the matrix second; the second use saves
		// the link, as the chat line confirms.
		MachinePlay.click(p, marker, target);
		MachinePlay.click(p, marker, pos);
		assertEquals("lordcraft.marker.save", p.receivedChat.get(p.receivedChat.size() - 1).func_150260_c());

		Casting.sneak(p, true); // a button on its side, pressed
		Casting.hold(p, 0, new ItemStack(block("starbark_buttonb")));
		Casting.click(pos, EnumFacing.EAST);
		Casting.sneak(p, false);
		// Placing the button must leave the matrix in place; the swap happens only when the button
		// is pressed.
		assertEquals(block("translocatorb"), Casting.world().func_180495_p(pos).func_177230_c());
		MachinePlay.click(p, null, pos.func_177972_a(EnumFacing.EAST));
		// After the press the cobblestone sits above the matrix and the furnace at the target, and
		// its tile entity reports target as its position.
		assertEquals(Blocks.field_150347_e, Casting.world().func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(block("furnaceb"), Casting.world().func_180495_p(target).func_177230_c());
		assertEquals(target, Casting.world().func_175625_s(target).func_174877_v());
		// Reopening the moved furnace must show both ores still in slot 0.
		MachinePlay.click(p, null, target);
		ItemStack ore = p.field_71070_bA.func_75139_a(0).func_75211_c();
		assertEquals(Item.func_150898_a(Blocks.field_150366_p), ore.func_77973_b());
		assertEquals(2, ore.func_190916_E());
	}
}
