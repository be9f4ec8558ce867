// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A right-click of an item on a block face (1.16): who, with which hand and stack, where. */
public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final Hand hand;
	private final ItemStack stack;
	private final BlockPos pos;
	private final Direction face;

	public ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction face) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.pos = pos;
		this.face = face;
	}

	/** getWorld */
	public World func_195991_k() {
		return world;
	}

	/** getPlayer */
	public PlayerEntity func_195999_j() {
		return player;
	}

	/** getHand */
	public Hand func_221531_n() {
		return hand;
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return stack;
	}

	/** getPos: the clicked block. */
	public BlockPos func_195995_a() {
		return pos;
	}

	/** getFace: the clicked face. */
	public Direction func_196000_l() {
		return face;
	}

	/** getPlacementHorizontalFacing: the way the player looks, levelled to one of the four sides (north without a player). */
	public Direction func_195992_f() {
		if (player == null)
			return Direction.NORTH;
		int quarter = (int) Math.floor(player.field_70177_z / 90.0F + 0.5D) & 3;
		return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
	}
}
