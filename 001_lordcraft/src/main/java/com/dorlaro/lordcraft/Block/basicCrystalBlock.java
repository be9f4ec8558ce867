package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeTE;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Block of simple crystal. Besides storing crystals it is the core of the forge structures:
 * with a lava source on top ringed by four iron blocks, right-clicking it forms the Arcane Forge;
 * with an Arcane Forge on top ringed by four Infused Metal blocks, it forms the Advanced Arcane
 * Forge, which keeps the old forge's items and runs faster.
 */
public class basicCrystalBlock extends basicBlock
{
	/**
	 * Only the four horizontal neighbours are checked; corners and the blocks below are not.
	 */
	private static final EnumFacing[] RING = new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST};

	public basicCrystalBlock(EBlocks block, Object[] preset, int num) {
		super(block, preset, num);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		BlockPos above = pos.func_177981_b(1);
		IBlockState top = world.func_180495_p(above);

		// Lava source (meta 0) on the crystal, iron blocks around the lava
		if (top.func_177230_c() == Blocks.field_150353_l && top.func_177230_c().func_176201_c(top) == 0 && isRinged(world, above, Blocks.field_150339_S)) {
			if (!world.field_72995_K) {
				// Only the server rebuilds, but both sides return true so the client consumes the
				// click too.
				clearStructure(world, above);
				// The structure collapses into the forge, which takes the crystal's place.
				world.func_175656_a(pos, EBlocks.ARCANE_FORGE.getBlock().func_176223_P());
			}
			return true;
		}

		// Arcane Forge on the crystal, Infused Metal around the forge
		if (top.func_177230_c() == EBlocks.ARCANE_FORGE.getBlock() && isRinged(world, above, EBlocks.METAL.getBlock())) {
			if (!world.field_72995_K) {
				// The items are taken out of the old forge first, so breaking it drops nothing.
				ItemStack[] items = new ItemStack[0];
				TileEntity old = world.func_175625_s(above);
				if (old instanceof arcaneForgeTE) {
					// The clone is shallow: the same ItemStack objects are handed to the new
					// forge, then the old forge is emptied.
					items = ((arcaneForgeTE) old).inventory.clone();
					((arcaneForgeTE) old).func_174888_l();
				}
				// This also removes the old forge above the crystal and uses up the four Infused
				// Metal blocks.
				clearStructure(world, above);
				world.func_175656_a(pos, EBlocks.ADV_ARCANE_FORGE.getBlock().func_176223_P());
				// Read after the block change, so this is the tile entity of the advanced forge.
				TileEntity created = world.func_175625_s(pos);
				if (created instanceof arcaneForgeTE) {
					// The advanced block's own tile entity is the upgraded one.
					arcaneForgeTE te = (arcaneForgeTE) created;
					// The copy stops at the shorter array; items beyond the new inventory's length
					// are lost.
					for (int i = 0; i < items.length && i < te.inventory.length; i++) {
						te.inventory[i] = items[i];
					}
					te.func_70296_d();
					// The same old and new state with flag 3 sends a block update, so clients get
					// the copied items.
					world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 3);
				}
			}
			return true;
		}
		// Anything else returns false, so the click is used normally.
		return false;
	}

	private static boolean isRinged(World world, BlockPos centre, Block block) {
		for (EnumFacing facing : RING) {
			if (world.func_180495_p(centre.func_177972_a(facing)).func_177230_c() != block) {
				return false;
			}
		}
		return true;
	}

	// Removes the block above the crystal and the four blocks around it
	private static void clearStructure(World world, BlockPos centre) {
		for (EnumFacing facing : RING) {
			world.func_175698_g(centre.func_177972_a(facing));
		}
		world.func_175698_g(centre);
	}
}
