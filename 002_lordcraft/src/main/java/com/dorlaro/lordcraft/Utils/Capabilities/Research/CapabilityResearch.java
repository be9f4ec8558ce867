/*
 * Registers the research capability with Forge, supplying an NBT storage and a ResearchClass
 * factory; Forge then fills RESEARCH, which stays null until register() runs.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Research;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityResearch {
	
	@CapabilityInject(IResearch.class)
	public static Capability<IResearch> RESEARCH = null;
	
	public static void register() {
		CapabilityManager.INSTANCE.register(IResearch.class, new Capability.IStorage<IResearch>() {

			@Override
			public NBTBase writeNBT(Capability<IResearch> capability, IResearch instance, EnumFacing side) {
				// Writing defers to the instance itself; capability and side are ignored.
				return instance.writeNBT();
			}

			@Override
			public void readNBT(Capability<IResearch> capability, IResearch instance, EnumFacing side, NBTBase nbt) {
				// Any tag that is not a compound makes this cast throw.
				instance.readNBT((NBTTagCompound)nbt);
			}
			
		}, ResearchClass::new);
	}
	
}
