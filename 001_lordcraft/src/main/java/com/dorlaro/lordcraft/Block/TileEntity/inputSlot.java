/*
 * Inscriber input slot that, on each change, has the container re-evaluate its te and then marks
 * that inventory dirty.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.inventory.Slot;

public class inputSlot extends Slot {

	private arcaneInscriberContainer cont = null;
	
	public inputSlot(arcaneInscriberContainer container, int index, int xPosition, int yPosition) {
		super(container.te, index, xPosition, yPosition);
		cont = container;
	}
	
	@Override
	public void func_75218_e() {
			cont.func_75130_a(cont.te);
		field_75224_c.func_70296_d();
	}
	
}
