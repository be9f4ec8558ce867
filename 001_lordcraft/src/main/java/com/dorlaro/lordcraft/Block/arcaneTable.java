package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.advArcaneTableTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableTE;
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
 * Arcane table block; the advanced table shares this class and is told apart by the "adv_" in its
 * name, which gives it the larger tile entity and GUI 4.
 */
public class arcaneTable extends transparentBlock implements ITileEntityProvider
{

	public arcaneTable(EBlocks block, Object[] preset, int num) {
		super(block, preset, num);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// The advanced container uses TE slots 10 to 36 as storage, so it needs the 38-slot TE.
		if (this.func_149739_a().contains("adv_")) {
			return new advArcaneTableTE();
		}
		return new arcaneTableTE();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		// GUI 0 is the table and 4 the advanced table; the IDs must match the GUI handler.
		int guiID = 0;
		// The block at pos is checked on both sides, so client and server open the same GUI ID.
		if (world.func_180495_p(pos).func_177230_c().func_149739_a().contains("adv_")) {
			guiID = 4;
		}
		// Opens whatever is held and always returns true, so nothing is placed against the table
		// by right-clicking it.
		player.openGui(LordCraft.instance, guiID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		// The grid, the book and the storage are kept in the TE, so all of it is dropped before
		// the TE goes.
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof arcaneTableTE) {
			InventoryHelper.func_180175_a(world, pos, (arcaneTableTE) te);
		}
		// The tile entity is removed only after the drop, so its inventory is still there to read.
		world.func_175713_t(pos);
	}
}
