/*
 * Registers the transmutation capability with Forge, giving an NBT storage and a TransClass
 * factory, after which Forge fills TRANS, null until then.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Transmutation;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityTrans {
	
	@CapabilityInject(ITrans.class)
	public static Capability<ITrans> TRANS = null;
	
	public static void register() {
		CapabilityManager.INSTANCE.register(ITrans.class, new Capability.IStorage<ITrans>() {

			@Override
			public NBTBase writeNBT(Capability<ITrans> capability, ITrans instance, EnumFacing side) {
				// Delegates to the instance's own writeNBT, ignoring capability and side.
				return instance.writeNBT();
			}

			@Override
			public void readNBT(Capability<ITrans> capability, ITrans instance, EnumFacing side, NBTBase nbt) {
				// Throws ClassCastException for any tag that is not a compound.
				instance.readNBT((NBTTagCompound)nbt);
			}
			
		}, TransClass::new);
	}
	
}
