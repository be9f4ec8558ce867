/*
 * A coloured stair built on a given full block, with the kind's properties, a tint from its colour
 * index and a stair item that adds the stair word to the coloured name. Its translation key is the
 * same as the full block's of that kind.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import com.dorlaro.lordcraft.Blocks.IColoredBlock;
import com.dorlaro.lordcraft.Blocks.ModStairBlock;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * Coloured ModStairBlock with its own item and tint
 */
public class MultiColouredStairBlock extends ModStairBlock implements IMultiColouredBlock, IColoredBlock {

    private int index;
    private ECBlock ecBlock;

    /**
     * base is the full block of the same colour that this stair is built on. It does not add
     * itself to ecBlock.blocks.
     */
    public MultiColouredStairBlock(Block base, ECBlock ecBlock, String name, int index) {
        // Same property chain as the full and slab blocks. The light lambda ignores the state and
        // returns the kind's light value.
        super(base, name, AbstractBlock.Properties.func_200945_a(ecBlock.material).func_200947_a(ecBlock.sType).func_235838_a_(e -> ecBlock.lightValue).func_200948_a(1.0F, 10000.0F).harvestTool(ecBlock.type).harvestLevel(-1));
        this.index = index;
        this.ecBlock = ecBlock;
        LordCraft.proxy.registerForCutout(this);
    }

    @Override
    public BlockItem getBlockItem() {
        return new MultiColoredStairBlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[1]));
    }

    @Override
    public int getColorIndex() {
        return index;
    }

    @Override
    public String func_149739_a() {
        return ModHelper.concat("lord.", ecBlock.getName());
    }
    @Override
    public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
        // The tint depends only on index, not on state, position or layer.
        return ColorHelper.colorMultiplier(index);
    }
}
