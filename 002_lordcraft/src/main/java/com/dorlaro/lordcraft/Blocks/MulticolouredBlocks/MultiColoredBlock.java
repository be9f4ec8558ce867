/*
 * Builds and registers 20 coloured full blocks for each ECBlock kind and, where the kind allows, a
 * slab and a stair of each colour. Every block's item is queued in ModItems.toRegister. Each
 * instance tints itself from its colour index via ColorHelper. It shares one translation key with
 * all colours of its kind and leaves the colour word to the item's name.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Blocks.IColoredBlock;
import com.dorlaro.lordcraft.Blocks.IModBlock;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A block of one ECBlock kind, tinted in one of 20 colours.
 */
public class MultiColoredBlock extends BasicBlock implements IColoredBlock, IMultiColouredBlock {

	private ECBlock ecBlock;

	public MultiColoredBlock(String block, ECBlock ecBlock, int index) {
		super(block, AbstractBlock.Properties.func_200945_a(ecBlock.material).func_200947_a(ecBlock.sType).func_235838_a_(e -> ecBlock.lightValue).func_200948_a(1.0F, 10000.0F).harvestTool(ecBlock.type).harvestLevel(-1));
		this.index = index;
		this.ecBlock = ecBlock;
		// Adding here means each construction, even a duplicate, appends to the kind's list.
		this.ecBlock.blocks.add(this);

		LordCraft.proxy.registerForCutout(this);
	}
	
	/**
	 * 0 to 15 pick a DyeColor and 16 to 19 the mod's own colours, as getNameFront maps them.
	 */
	protected int index;
	
	@Override
	public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
		return ColorHelper.colorMultiplier(index);
	}

	public static void registerColouredBlocks(IForgeRegistry<Block> registry) {
		for(ECBlock b : ECBlock.cached()){
			registerColouredBlocks(b,registry);
		}
	}

	/**
	 * Index 17 gives sweet_yellow. 0 to 15 take the DyeColor at that ordinal, so anything below 0
	 * or above 19 throws an array index error.
	 */
	public static String getNameFront(int index){
		switch (index){
			case 16:
				return "lordic_green";
			case 17:
				return "sweet_yellow";
			case 18:
				return "deep_red";
			case 19:
				return "callistolean";
			default:
				return DyeColor.values()[index].func_176762_d();
		}
	}

	public static void registerColouredBlocks(ECBlock block, IForgeRegistry<Block> registry){
		for (int j = 0; j < 20; j++) {
			// For j 16 and STONE the parts are lordic_green, _, stone and b.
			String name = ModHelper.concat(getNameFront(j), "_",block.name,"b");
			Block cBlock = new MultiColoredBlock(name, block, j);

			registry.register(cBlock);
			// The item takes the block's registry name and is only queued here. The cast needs the
			// block to be an IModBlock.
			Item i = ((IModBlock)cBlock).getBlockItem();
			ResourceLocation r =cBlock.getRegistryName();
			i.setRegistryName(r);
			ModItems.toRegister.add(i);

			if (block.slabBlock){
				String slab = ModHelper.concat(name,"_slab");
				Block slabBlock = new MultiColouredSlabBlock(block,slab,j);

				registry.register(slabBlock);
				i = ((IModBlock)slabBlock).getBlockItem();
				r =slabBlock.getRegistryName();
				i.setRegistryName(r);
				ModItems.toRegister.add(i);
			}


			if (block.stairBlock){
				String stair = ModHelper.concat(name,"_stair");
				// Built on the full block of the same colour, so it must come after cBlock.
				Block stairBlock = new MultiColouredStairBlock(cBlock,block,stair,j);

				registry.register(stairBlock);
				i = ((IModBlock)stairBlock).getBlockItem();
				r =stairBlock.getRegistryName();
				i.setRegistryName(r);
				ModItems.toRegister.add(i);
			}
		}
	}

	@Override
	public BlockItem getBlockItem() {
		return new MultiColoredBlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[1]));
	}

	@Override
	public String func_149739_a() {
		// Same key for every colour and shape of a kind.
		return ModHelper.concat("lord.", ecBlock.getName());
	}


	@Override
	public int getColorIndex() {
		return index;
	}
}
