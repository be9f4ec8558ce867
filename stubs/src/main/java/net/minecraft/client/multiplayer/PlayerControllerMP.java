// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The client's side of a right-click: runs it on the client world, then "sends" it to the server,
 * whose PlayerInteractionManager runs it for the server player of the same UUID. On a block the client's
 * own use (the block's, else the item's) runs on its world before the server's half changes it, as the
 * game's packet reaches the server only later.
 */
public class PlayerControllerMP {

	private static EntityPlayerMP serverPlayer(EntityPlayer player) {
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(player.func_110124_au());
	}

	public EnumActionResult func_187099_a(EntityPlayerSP player, WorldClient world, ItemStack stack, BlockPos pos, EnumFacing facing, Vec3d vec, EnumHand hand) {
		float hitX = (float) (vec.field_72450_a - pos.func_177958_n());
		float hitY = (float) (vec.field_72448_b - pos.func_177956_o());
		float hitZ = (float) (vec.field_72449_c - pos.func_177952_p());
		EnumActionResult result = EnumActionResult.PASS;
		// No world border or spectator check here; the game's version returns FAIL for a block
		// outside the world border.
		if (!player.func_70093_af() || player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, stack, facing, hitX, hitY, hitZ)) result = EnumActionResult.SUCCESS;
		}
		if (result != EnumActionResult.SUCCESS && stack != null) result = stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
		EntityPlayerMP onServer = serverPlayer(player);
		onServer.field_71134_c.func_187251_a(onServer, onServer.field_70170_p, onServer.func_184586_b(hand), hand, pos, facing, hitX, hitY, hitZ);
		return result;
	}

	/**
	 * Right-click at a point of an entity ("sent" as a use-entity packet): on the server the entity's
	 * func_184199_a runs for the server player (the client keeps no copies of server entities).
	 */
	public EnumActionResult func_187102_a(EntityPlayer player, Entity target, RayTraceResult hit, EnumHand hand) {
		EntityPlayerMP onServer = serverPlayer(player);
		Vector3d at = hit.func_216347_e().func_178788_d(new Vector3d(target.field_70165_t, target.field_70163_u, target.field_70161_v));
		return EnumActionResult.valueOf(target.func_184199_a(onServer, at, Hand.valueOf(hand.name())).name());
	}

	/**
	 * Right-click on an entity: the client player's half of it (the entity's func_184230_a, run on the server's
	 * entity as the client keeps no copy), then, "sent" as a use-entity packet, the server player interacts with
	 * it (func_190775_a).
	 */
	public EnumActionResult func_187097_a(EntityPlayer player, Entity target, EnumHand hand) {
		target.func_184230_a((net.minecraft.entity.player.PlayerEntity) player, Hand.valueOf(hand.name()));
		EntityPlayerMP onServer = serverPlayer(player);
		return EnumActionResult.valueOf(onServer.func_190775_a(target, Hand.valueOf(hand.name())).name());
	}

	/** windowClick: the click runs on the client's open container, then "is sent" to the server, whose player's open container of that window id runs it too. */
	public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player) {
		ItemStack result = player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
		EntityPlayerMP onServer = serverPlayer(player);
		if (onServer.field_71070_bA.field_75152_c == windowId) onServer.field_71070_bA.func_184996_a(slotId, mouseButton, type, onServer);
		return result;
	}

	public EnumActionResult func_187101_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		EntityPlayerMP onServer = serverPlayer(player);
		// No spectator or item cooldown check here; the game's version returns PASS for either
		// before the item is used.
		onServer.field_71134_c.func_187250_a(onServer, onServer.field_70170_p, onServer.func_184586_b(hand), hand);
		int size = stack.field_77994_a;
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack out = result.func_188398_b();
		if (out != stack || out.field_77994_a != size) {
			player.func_184611_a(hand, out == null || out.field_77994_a == 0 ? null : out);
		}
		return result.func_188397_a();
	}
}
