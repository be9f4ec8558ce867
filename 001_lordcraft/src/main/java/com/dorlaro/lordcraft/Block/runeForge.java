package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.runeForgeTE;
import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Rune forge block holding a runeForgeTE, opened as GUI 7.
 */
public class runeForge extends transparentBlock implements ITileEntityProvider
{

	public runeForge(EBlocks block, Object[] preset, int num) {
		super(block, preset, num);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Every block gets its own tile entity; meta is not used.
		return new runeForgeTE();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		// GUI ID 7 must match the GUI handler entry for the rune forge.
		player.openGui(LordCraft.instance, 7, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Opens whatever is held and always returns true, so nothing is placed against the forge
		// by right-clicking it.
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		// Pendant, rune, reactants and book are all dropped before the TE is removed.
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof runeForgeTE) {
			InventoryHelper.func_180175_a(world, pos, (runeForgeTE) te);
		}
		// Removed only after the drop, so the inventory is still readable.
		world.func_175713_t(pos);
	}
}
