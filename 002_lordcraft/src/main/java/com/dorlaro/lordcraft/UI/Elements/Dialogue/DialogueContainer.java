package com.dorlaro.lordcraft.UI.Elements.Dialogue;

import com.dorlaro.lordcraft.Entries.Containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

/**
 * The menu behind the dialogue screen (Containers.DIALOGUE_CONTAINER). It has no slots; it carries
 * where the dialogue was opened, which the server writes into the opening buffer (the player's
 * position) and the client reads back. Dialogue commands are only taken while it is open.
 */
public class DialogueContainer extends Container {

	public final BlockPos pos;

	/**
	 * Server side, from MainClass.dialogueProvider.
	 */
	public DialogueContainer(int syncId, PlayerInventory playerInventory, BlockPos pos) {
		super(Containers.DIALOGUE_CONTAINER, syncId);
		this.pos = pos;
	}

	/**
	 * Client side, from the buffer the server wrote when opening it.
	 */
	public DialogueContainer(int syncId, PlayerInventory playerInventory, PacketBuffer buffer) {
		// Reads the position the server wrote when opening, so the write and this read must stay
		// in step.
		this(syncId, playerInventory, buffer.func_179259_c());
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		// Stays valid wherever the player goes; only an explicit close ends it.
		return true;
	}
}
