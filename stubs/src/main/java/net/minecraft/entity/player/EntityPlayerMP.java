// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

/** A player on the server side (in a world with field_72995_K == false); its interaction manager (field_71134_c) is ServerPlayerEntity's. */
public class EntityPlayerMP extends ServerPlayerEntity {
	/** The 1.10 view of the inventory (PlayerEntity's 1.16 field of the same name is the same object). */
	public InventoryPlayer field_71071_by = ((EntityPlayer) this).field_71071_by;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	public EntityPlayerMP(World world, String name, UUID id) {
		super(world, name, id);
	}
}
