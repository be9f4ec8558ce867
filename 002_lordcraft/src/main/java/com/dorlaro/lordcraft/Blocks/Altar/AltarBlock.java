/*
 * Defines an altar block that holds one item in its AltarTE and reacts to clicks only on the
 * server, for real players. A crouching click drops the stored item back into the world and clears
 * the altar. A normal click with a held item places one of it on an empty altar. With the book on
 * the altar and a pure orb in hand, a player who has the altar research can summon a VoidWalker if
 * the area around the altar holds no solid blocks. Replacing the block drops the stored item, and
 * placement by a player records that player as owner.
 */
package com.dorlaro.lordcraft.Blocks.Altar;

import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalker;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class AltarBlock extends TransparentTEBlock {

	/**
	 * Outline shape inset 0.1 on each horizontal side and 0.9 tall, returned for every state by
	 * the shape override below.
	 */
	private final net.minecraft.util.math.shapes.VoxelShape shape = VoxelShapes.func_197881_a(new AxisAlignedBB(0.1D, 0.0D, 0.1D, 0.9D, 0.9D, 0.9D));
	
	public AltarBlock(String name) {
		super(name);
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new AltarTE();
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn,
			BlockRayTraceResult hit) {
		// Every path except a failed space check falls through to the parent result, so the
		// altar's own handling does not change the returned action.
		if(ModHelper.isPlayerReal(player) && ModHelper.isServerWorld(worldIn)) {
			ItemStack stack = player.func_184586_b(handIn);
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			if(tileEntity instanceof AltarTE) {
				AltarTE te = (AltarTE)tileEntity;
				// Crouching empties the altar: the stored stack drops one block above the block
				// centre, and resetState clears the stack, the counters and the book animation.
				if(player.func_213453_ef()) {
					if(te.stack != null && !te.stack.func_190926_b()) {
						double x = 0.5D + pos.func_177958_n();
						double y = 1D + pos.func_177956_o();
						double z = 0.5D + pos.func_177952_p();
						InventoryHelper.func_180173_a(worldIn, x, y, z, te.stack);
						te.resetState();
					}
				} else {
					// Only an empty altar accepts an item; one item is taken out of the held
					// stack, so holding 16 leaves 15 in hand and a count of 1 on the altar.
					if(!stack.func_190926_b() && (te.stack == null || te.stack.func_190926_b())) {
						te.stack = stack.func_77979_a(1);
						te.updateState();
					} else {
						// The summon needs the book on the altar and a pure orb in hand; an empty
						// hand or any other pairing does nothing here.
						if(ModItems.BOOK.equals(te.stack.func_77973_b()) && ModItems.ORB_PURE == stack.func_77973_b()) {
							if(DataStorageHelper.hasResearch(player, EResearch.LORDIC_ALTAR)) {
								if(!te.bossActive) {
									// Scans x and z from -12 to 12 and y from 0 to 12 relative to
									// the altar, 25 x 13 x 25 = 8125 positions minus the altar
									// itself; the first block with any collision shape aborts with
									// an action-bar message and FAIL before the orb is spent.
									for(int i = -12; i < 13; i++) {
										for(int j = 0; j < 13; j++) {
											for(int k = -12; k < 13; k++) {
												BlockPos p = new BlockPos(pos.func_177958_n() + k, pos.func_177956_o() + j, pos.func_177952_p() + i);
												if(!p.equals(pos) && !worldIn.func_180495_p(p).func_196952_d(worldIn, p).func_197766_b()) {
													ModHelper.actionBarMessage(player, "lordcraft.altar_space");
													return ActionResultType.FAIL;
												}
											}
										}
									}
									// Creative players keep the orb.
									if(!player.func_184812_l_()) stack.func_190918_g(1);
									VoidWalker voidWalker = Entities.VOID_WALKER_ENTITY.func_200721_a(worldIn);
									voidWalker.setPlayerTarget(player);
									// Spawn point is the block centre raised 1.5 blocks, e.g. an
									// altar at (10, 64, -3) gives (10.5, 65.5, -2.5); the same
									// point becomes the walker's origin.
									double vecX = pos.func_177958_n();
									double vecY = pos.func_177956_o();
									double vecZ = pos.func_177952_p();
									vecX += 0.5D;
									vecZ += 0.5D;
									vecY += 1.5D;
									voidWalker.func_70107_b(vecX, vecY, vecZ);
									voidWalker.origin = new Vector3d(vecX, vecY, vecZ);
									voidWalker.altar = pos;
									worldIn.func_217376_c(voidWalker);
									// Set after spawning, so further clicks skip the summon until
									// checkBoss in AltarTE finds no VoidWalker in range.
									te.bossActive = true;
									te.updateState();
									SoundHelper.spirit_vanish_server(player, 1);
								}
							} else ModHelper.missingResearch(player);
						}
					}
				}
			}
		}
		return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return shape;
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block counts, so a state change of the altar itself keeps
		// its stored item; the stack drops one block above the centre before the parent handling
		// runs.
		if(state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof AltarTE) {
                ItemStack storedStack = ((AltarTE)tileEntity).stack;
                if (storedStack != null) InventoryHelper.func_180173_a(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, storedStack);
                world.func_195593_d(pos, this);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
        // The owner is set only on the server and only with a placer; setOwner further ignores
        // non-player or non-real placers, and the entity is marked changed so the owner is saved.
        if(ModHelper.isServerWorld(worldIn)) {
            TileEntity t = worldIn.func_175625_s(pos);
            if(t instanceof AltarTE && placer != null) {
                ((AltarTE)t).setOwner(placer);
                t.func_70296_d();
            }
        }
	}
}
