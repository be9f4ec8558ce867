// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

/** What the server does when a player right-clicks, in the air or on a block; and the player's game mode. */
public class PlayerInteractionManager {
	/** The player it acts for (null for one made without its player). */
	private final EntityPlayer player;

	public PlayerInteractionManager() {
		this(null);
	}

	public PlayerInteractionManager(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * getGameType: the player's mode as their capabilities say: creative, adventure when they may
	 * not edit the world, else survival (also for a manager without its player).
	 */
	public GameType func_73081_b() {
		// Derived from capabilities in this stub; Minecraft keeps the mode as a set field.
		if (player == null) return GameType.SURVIVAL;
		if (player.field_71075_bZ.field_75098_d) return GameType.CREATIVE;
		return player.field_71075_bZ.field_75099_e ? GameType.SURVIVAL : GameType.ADVENTURE;
	}

	/** Right-click in the air: the held item's onItemRightClick; its result stack goes into the hand. */
	public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		// No spectator check or Forge right-click event here, unlike Minecraft with Forge.
		if (stack == null) return EnumActionResult.PASS;
		if (player instanceof PlayerEntity && ((PlayerEntity) player).func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
		int size = stack.field_77994_a;
		int meta = stack.func_77960_j();
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack out = result.func_188398_b();
		if (out != stack || out == null || out.field_77994_a != size || out.func_77960_j() != meta) {
			if (out != null && player.field_71075_bZ.field_75098_d) out.field_77994_a = size;
			player.func_184611_a(hand, out == null || out.field_77994_a == 0 ? null : out);
		}
		return result.func_188397_a();
	}

	/**
	 * Right-click on a block: the block's onBlockActivated unless the player sneaks with something in
	 * hand, then the held item's onItemUse.
	 */
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Forge's right-click-block event and onItemUseFirst are left out here, unlike Forge's
		// version.
		if (!player.func_70093_af() || player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, stack, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
		}
		if (stack == null) return EnumActionResult.PASS;
		EnumActionResult result = stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
		if (stack.field_77994_a == 0 && player.func_184586_b(hand) == stack) player.func_184611_a(hand, null);
		return result;
	}

	/**
	 * tryHarvestBlock (1.16): the player breaks the block at pos. Forge's break event may stop it; else
	 * the block goes, and unless the player is in creative or can't harvest it, it drops what it drops
	 * for the player with a copy of the held item as the tool.
	 */
	public boolean func_180237_b(BlockPos pos) {
		ServerPlayerEntity player = (ServerPlayerEntity) this.player;
		ServerWorld world = (ServerWorld) player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (ForgeHooks.onBlockBreakEvent(world, func_73081_b(), player, pos) == -1) return false;
		TileEntity te = world.func_175625_s(pos);
		ItemStack tool = player.func_184614_ca().func_77946_l();
		boolean harvest = func_73081_b() != GameType.CREATIVE && state.func_177230_c().canHarvestBlock(state, world, pos, player);
		if (!state.removedByPlayer(world, pos, player, harvest, world.func_204610_c(pos))) return false;
		state.func_177230_c().func_176206_d(world, pos, state);
		if (harvest) {
			for (ItemStack stack : Block.func_220077_a(state, world, pos, te, player, tool)) Block.func_180635_a(world, pos, stack);
			state.func_215706_a(world, pos, tool);
		}
		return true;
	}
}
