// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The vanilla blocks the mod names, as plain blocks with their names, hardness and harvest levels. */
public class Blocks {
	/**
	 * Every entry here is a plain Block (or BlockStaticLiquid) that carries only a name, hardness,
	 * resistance, light, sound and harvest tool, so the behaviour of the game's own block classes,
	 * such as chest storage, the crafting-table screen or glass that can be seen through, is
	 * absent in this stub.
	 */
	public static final Block field_150350_a = make("air", "air", new Block(Material.field_151579_a), 0.0F, null, -1);
	public static final Block field_150348_b = make("stone", "stone", new Block(Material.field_151576_e), 1.5F, "pickaxe", 0).func_149752_b(10.0F);
	// cobblestone, sandstone, glass and the iron and gold ores: Forge's ore dictionary names them ("cobblestone", "sandstone", "blockGlass", "oreIron", "oreGold")
	public static final Block field_150347_e = make("cobblestone", "stonebrick", new Block(Material.field_151576_e), 2.0F, "pickaxe", 0).func_149752_b(10.0F);
	public static final Block field_150322_A = make("sandstone", "sandStone", new Block(Material.field_151576_e), 0.8F, "pickaxe", 0);
	public static final Block field_150359_w = make("glass", "glass", new Block(Material.field_151592_s), 0.3F, null, -1).func_149672_a(SoundType.field_185853_f);
	public static final Block field_150366_p = make("iron_ore", "oreIron", new Block(Material.field_151576_e), 3.0F, "pickaxe", 1).func_149752_b(5.0F);
	public static final Block field_150352_o = make("gold_ore", "oreGold", new Block(Material.field_151576_e), 3.0F, "pickaxe", 2).func_149752_b(5.0F);
	public static final Block field_150355_j = make("water", "water", new BlockStaticLiquid(Material.field_151586_h), 100.0F, null, -1);
	public static final Block field_150353_l = make("lava", "lava", new BlockStaticLiquid(Material.field_151587_i), 100.0F, null, -1).func_149715_a(1.0F);
	/**
	 * Both logs are plain blocks without the wood-variant and axis properties that the game's log
	 * blocks carry.
	 */
	public static final Block field_150364_r = make("log", "log", new Block(Material.field_151575_d), 2.0F, "axe", 0).func_149672_a(SoundType.field_185848_a);
	public static final Block field_150363_s = make("log2", "log", new Block(Material.field_151575_d), 2.0F, "axe", 0).func_149672_a(SoundType.field_185848_a);
	public static final Block field_150339_S = make("iron_block", "blockIron", new Block(Material.field_151573_f), 5.0F, "pickaxe", 1).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e);
	public static final Block field_150343_Z = make("obsidian", "obsidian", new Block(Material.field_151576_e), 50.0F, "pickaxe", 3).func_149752_b(2000.0F);
	/**
	 * Unlike the game's fire, which spreads, burns out and burns entities, this block only copies
	 * the missing collision box.
	 */
	public static final Block field_150480_ab = make("fire", "fire", new Block(Material.field_151581_o) {
		// Fire has no collision box: things pass through it.
		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
			return null;
		}
	}, 0.0F, null, -1).func_149715_a(1.0F);
	public static final Block field_150486_ae = make("chest", "chest", new Block(Material.field_151575_d), 2.5F, "axe", 0).func_149672_a(SoundType.field_185848_a);
	public static final Block field_150462_ai = make("crafting_table", "workbench", new Block(Material.field_151575_d), 2.5F, "axe", 0).func_149672_a(SoundType.field_185848_a);
	public static final Block field_150432_aD = make("ice", "ice", new Block(Material.field_151588_w), 0.5F, "pickaxe", 0).func_149672_a(SoundType.field_185853_f);
	public static final Block field_150426_aN = make("glowstone", "lightgem", new Block(Material.field_151592_s), 0.3F, null, -1).func_149715_a(1.0F).func_149672_a(SoundType.field_185853_f);
	public static final Block field_150410_aZ = make("glass_pane", "thinGlass", new Block(Material.field_151592_s), 0.3F, null, -1).func_149672_a(SoundType.field_185853_f);
	public static final Block field_150395_bd = make("vine", "vine", new Block(Material.field_151582_l), 0.2F, "axe", 0).func_149672_a(SoundType.field_185850_c);
	public static final Block field_150380_bt = make("dragon_egg", "dragonEgg", new Block(Material.field_151566_D), 3.0F, null, -1).func_149752_b(15.0F).func_149715_a(0.125F);
	public static final Block field_150371_ca = make("quartz_block", "quartzBlock", new Block(Material.field_151576_e), 0.8F, "pickaxe", 0);
	public static final Block field_150405_ch = make("hardened_clay", "clayHardened", new Block(Material.field_151576_e), 1.25F, "pickaxe", 0).func_149752_b(7.0F);
	public static final Block field_150403_cj = make("packed_ice", "icePacked", new Block(Material.field_151598_x), 0.5F, "pickaxe", 0).func_149672_a(SoundType.field_185853_f);
	public static final Block field_180398_cJ = make("sea_lantern", "seaLantern", new Block(Material.field_151592_s), 0.3F, null, -1).func_149715_a(1.0F).func_149672_a(SoundType.field_185853_f);
	public static final Block field_185765_cR = make("chorus_plant", "chorusPlant", new Block(Material.field_151585_k), 0.4F, "axe", 0).func_149672_a(SoundType.field_185848_a);

	private static Block make(String registryName, String unlocalizedName, Block block, float hardness, String tool, int level) {
		block.setRegistryName("minecraft", registryName);
		block.func_149663_c(unlocalizedName);
		block.func_149711_c(hardness);
		if (tool != null) block.setHarvestLevel(tool, level);
		return block;
	}
}
