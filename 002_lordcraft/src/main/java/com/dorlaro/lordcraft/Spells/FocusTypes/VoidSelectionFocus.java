/*
 * A targeting focus that costs no mana and may only be cast by players whose stored lordic data
 * passes a legacy check. It also offers a static helper that turns a 32-block look ray into a
 * destination point. That helper centres the result on a block column and uses the pathing
 * passability of nearby blocks to choose where to stand.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Spells.SpellFocus;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class VoidSelectionFocus extends SpellFocus {
	public static final double baseRange = 32.0d;
	public VoidSelectionFocus() {
		super("void_selector", 10, 0, 0, 0, false, false, false);
	}

	/**
	 * Ignores both arguments, so neither the slider nor the modifier ever raises the cost above
	 * zero.
	 */
	@Override
	public int getManaCost(double sliderVal, boolean checkModifier) {
		return 0;
	}

	@Override
	public boolean attemptCast(PlayerEntity player) {
		LordicSavedData lordicSavedData = LordicSavedData.get(player);
		LordicData lData = lordicSavedData.data.get(player);
		// Casting requires legacy to equal exactly 5 and legacyLevel to be at least 2. Otherwise
		// the player is told research is missing and the cast is refused.
		if (lData.legacy != 5 || lData.legacyLevel < 2) {
			ModHelper.missingResearch(player);
			return false;
		}
		return true;
	}

	// Picks a standing position next to the block the player is looking at, or the hit point otherwise
	public static Vector3d getLocation(PlayerEntity player) {
		World world = player.field_70170_p;
		// Partial tick 0.0f is passed. When the ray hits no block, loc from this result is
		// returned unchanged at the end.
		final BlockRayTraceResult selector = InputHelper.rayTrace(player, baseRange, 0.0f);
		Vector3d loc = selector.func_216347_e();
		if (selector.func_216346_c().equals(RayTraceResult.Type.BLOCK)) {
			BlockPos pos = selector.func_216350_a();
			final Direction face = selector.func_216354_b();
			switch (face) {
				case DOWN: {
					// Hitting a block's underside targets the cell below it. For example, a block
					// at y=10 gives y=9, lowered to 8 if the block at y=8 allows land pathing.
					Vector3d toReturn = new Vector3d(pos.func_177958_n()+0.5d, pos.func_177956_o()-1, pos.func_177952_p()+0.5d);
					final BlockPos posBelow = pos.func_177979_c(2);
					final BlockState stateBelow = world.func_180495_p(posBelow);
					if (stateBelow.func_196957_g(world, posBelow, PathType.LAND)) {
						toReturn = toReturn.func_72441_c(0.0d, -1.0d, 0.0d);
					}
					return  toReturn;
				}
				case UP:  return new Vector3d(pos.func_177958_n()+0.5d, pos.func_177956_o()+1, pos.func_177952_p()+0.5d);
				case WEST:
				case EAST:
				case NORTH:
				case SOUTH: {
					final BlockState state = world.func_180495_p(pos);
					// Fractional height of the hit on the side face, e.g. 64.7 gives 0.7. Bottom
					// slabs use a 0.25 threshold instead of 0.5.
					final double floorLoc = loc.field_72448_b - Math.floor(loc.field_72448_b);
					final double compare = (state.func_177230_c() instanceof SlabBlock && state.func_177229_b(SlabBlock.field_196505_a).equals(SlabType.BOTTOM)) ? 0.25d : 0.5d;
					// Upper hit: stand on top of the block if the block above is passable,
					// otherwise step out beside it in the face direction.
					if (floorLoc >= compare) {
						final BlockPos posAbove = pos.func_177984_a();
						BlockState stateAbove = world.func_180495_p(posAbove);
						if (!stateAbove.func_196957_g(world, posAbove, PathType.LAND)) {
							pos = pos.func_177972_a(face);
							return new Vector3d(pos.func_177958_n()+0.5d, pos.func_177956_o(), pos.func_177952_p()+0.5d);
						} else {
							return new Vector3d(pos.func_177958_n()+0.5d, pos.func_177956_o()+1, pos.func_177952_p()+0.5d);
						}
					}
					// Lower hit: the cell adjacent to the hit face, at the block's own height.
					pos = pos.func_177972_a(face);
					return new Vector3d(pos.func_177958_n()+0.5d, pos.func_177956_o(), pos.func_177952_p()+0.5d);
				}
			}
		}
		return loc;
	}

}
