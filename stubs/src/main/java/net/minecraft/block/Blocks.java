// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * The vanilla blocks the 1.16 code names. Those the 1.10 code names too are the same objects
 * (net.minecraft.init.Blocks), so both eras see one stone, one water, one fire in a world.
 */
public class Blocks {
	/** air */
	public static final Block field_150350_a = net.minecraft.init.Blocks.field_150350_a;
	/** stone */
	public static final Block field_150348_b = net.minecraft.init.Blocks.field_150348_b;
	/** water */
	public static final Block field_150355_j = net.minecraft.init.Blocks.field_150355_j;
	/** fire */
	public static final Block field_150480_ab = net.minecraft.init.Blocks.field_150480_ab;
	/** cobblestone */
	public static final Block field_150347_e = net.minecraft.init.Blocks.field_150347_e;
	/** lava */
	public static final Block field_150353_l = net.minecraft.init.Blocks.field_150353_l;
	/** obsidian */
	public static final Block field_150343_Z = net.minecraft.init.Blocks.field_150343_Z;
	/** ice */
	public static final Block field_150432_aD = net.minecraft.init.Blocks.field_150432_aD;
	/** glowstone */
	public static final Block field_150426_aN = net.minecraft.init.Blocks.field_150426_aN;
	/** oak_planks */
	public static final Block field_196662_n = named("oak_planks", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a)));
	/** grass (the short plant) */
	public static final Block field_150349_c = named("grass", new TallGrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	/** gravel */
	public static final Block field_150351_n = named("gravel", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F).func_200947_a(SoundType.field_185855_h)));
	/** snow (a layer) */
	public static final Block field_150433_aE = named("snow", new SnowBlock(AbstractBlock.Properties.func_200945_a(Material.field_151597_y).func_200943_b(0.1F).func_200947_a(SoundType.field_185854_g)));
	/** snow_block */
	public static final Block field_196604_cC = named("snow_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151596_z).func_200943_b(0.2F).func_200947_a(SoundType.field_185854_g)));

	/** snow, as the mod also names it: the snow block */
	public static final Block field_150431_aC = field_196604_cC;

	private static Block named(String name, Block block) {
		return block.setRegistryName("minecraft", name);
	}
}
