// Stand-in for Minecraft code (1.16 era name), written from the mod's callers; not the real library.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	// renderArmYaw, renderArmPitch and their previous-tick values (the hand's lagging view angles)
	public float field_71154_f;
	public float field_71155_g;
	public float field_71163_h;
	public float field_71164_i;
	private boolean jumpedLastTick;

	public ClientPlayerEntity(World world, String name) {
		super(world, name);
	}

	public ClientPlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}

	/**
	 * A jump pressed in the air with a chest stack that can fly "sends" START_FALL_FLYING to the
	 * server, whose player of the same UUID handles it.
	 */
	@Override
	public void func_70636_d() {
		ItemStack chest = func_184582_a(EntityEquipmentSlot.CHEST);
		// Unlike Minecraft's, this makes no checks for falling, already gliding or creative
		// flight.
		if (field_70703_bu && !jumpedLastTick && !field_70122_E && chest != null && chest.canElytraFly(this))
			FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(func_110124_au()).field_71135_a.func_147357_a(new CEntityActionPacket(this, CEntityActionPacket.Action.START_FALL_FLYING));
		jumpedLastTick = field_70703_bu;
		super.func_70636_d();
	}
}
