/*
 * Holds an energy amount with a cap, a siphon flag and an element attunement code for one block,
 * saves them and mirrors them to clients. The same four keys (max_energy, energy, siphon, attune)
 * are written and read by the save/load pair and by writeSynced/synced, so a key renamed in one
 * place must change in all four. While siphon is set, each tick absorbs matching crystal items
 * dropped nearby, at 1000 energy apiece on the server, while the client only shows particles.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.crystalItem;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class manaStorageTE extends TileEntity implements ITickable
{

	private int maxEnergy = 0;
	private int energy = 0;
	private boolean siphon = false;
	/**
	 * getAttunement turns this code into the lowercase name that the crystal check in the tick
	 * searches for.
	 */
	private int attune = 0;// 0 : nothing, 1: water, 2: earth, 3: fire, 4:
							// air, 5: light, 6: dark

	public manaStorageTE()
	{

	}

	public manaStorageTE(int maxEnergy)
	{
		setMaxEnergy(maxEnergy);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		super.func_189518_D_();

		// The values are written into getTileData(), and getTileData() is then passed as the
		// packet payload, which onDataPacket hands to synced on the receiving side.
		writeSynced(getTileData());

		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), getTileData());
	}

	/**
	 * This is called on both the server and the client. Return true if the
	 * client needs to destroy the TileEntity and create it again
	 * 
	 * @param oldState
	 * @param newState
	 * @return
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// The tile entity is replaced only when the block itself changes, so stored energy
		// survives changes of block state.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity packet)
	{
		synced(packet.func_148857_g());
	}

	public void synced(NBTTagCompound nbt)
	{
		this.setMaxEnergy(nbt.func_74762_e("max_energy"));
		// Assigned directly rather than through setEnergy, which would also send block updates.
		this.energy = nbt.func_74762_e("energy");
		this.setSiphon(nbt.func_74767_n("siphon"));
		this.setAttunement(nbt.func_74762_e("attune"));
	}

	public void writeSynced(NBTTagCompound nbt)
	{
		nbt.func_74768_a("max_energy", this.getMaxEnergy());
		nbt.func_74768_a("energy", this.getEnergy());
		nbt.func_74757_a("siphon", this.hasSiphon());
		nbt.func_74768_a("attune", this.attune);
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(super.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);

		nbt.func_74768_a("max_energy", this.getMaxEnergy());
		nbt.func_74768_a("energy", this.getEnergy());
		nbt.func_74757_a("siphon", this.hasSiphon());
		nbt.func_74768_a("attune", this.attune);

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);

		this.setMaxEnergy(nbt.func_74762_e("max_energy"));
		this.energy = nbt.func_74762_e("energy");
		this.setSiphon(nbt.func_74767_n("siphon"));
		this.setAttunement(nbt.func_74762_e("attune"));

		func_70296_d();
	}

	public boolean hasSiphon()
	{
		return this.siphon;
	}

	public void setSiphon(boolean value)
	{
		this.siphon = value;
	}

	public int getMaxEnergy()
	{
		return this.maxEnergy;
	}

	public int getEnergy()
	{
		return this.energy;
	}

	public void setMaxEnergy(int value)
	{
		this.maxEnergy = value;
	}

	public void setEnergy(int value)
	{
		this.energy = value;
		// Only the server side pushes the change out to clients; no clamping happens here.
		if (!this.field_145850_b.field_72995_K)
		{
			this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
			this.field_145850_b.func_175646_b(this.field_174879_c, this);
		}
	}

	/**
	 * Adds value (negative to drain) and returns what did not fit: excess above the cap as a
	 * positive number, shortfall below zero as a negative one. With energy 500 and cap 1000, value
	 * 800 stores 1000 and returns 300; value -700 stores 0 and returns -200. With simulate set,
	 * nothing is stored, so a transfer can be tested first.
	 */
	public int moveEnergy(int value, boolean simulate)
	{
		int energyValue = this.energy;
		int overflow = 0;

		energyValue += value;
		if (energyValue < 0)
		{
			overflow = overflow + energyValue;
			energyValue = 0;
		}
		else if (energyValue > this.maxEnergy)
		{
			overflow = energyValue - this.maxEnergy;
			energyValue = this.maxEnergy;
		}

		if (!simulate)
		{
			this.setEnergy(energyValue);
		}

		return overflow;
	}

	public String getAttunement()
	{
		if (this.attune == 0)
		{
			return "none";
		}
		else if (this.attune == 1)
		{
			return "water";
		}
		else if (this.attune == 2)
		{
			return "earth";
		}
		else if (this.attune == 3)
		{
			return "fire";
		}
		else if (this.attune == 4)
		{
			return "air";
		}
		else if (this.attune == 5)
		{
			return "light";
		}
		else if (this.attune == 6)
		{
			return "dark";
		}
		else
		{
			return "none";
		}
	}

	public int getAttune()
	{
		return this.attune;
	}

	public void setAttunement(int value)
	{
		this.attune = value;
	}

	/**
	 * Case is ignored; an unknown string leaves the current code unchanged.
	 */
	public void setAttunement(String value)
	{
		if (value.equalsIgnoreCase("None"))
		{
			this.attune = 0;
		}
		else if (value.equalsIgnoreCase("Water"))
		{
			this.attune = 1;
		}
		else if (value.equalsIgnoreCase("Earth"))
		{
			this.attune = 2;
		}
		else if (value.equalsIgnoreCase("Fire"))
		{
			this.attune = 3;
		}
		else if (value.equalsIgnoreCase("Air"))
		{
			this.attune = 4;
		}
		else if (value.equalsIgnoreCase("Light"))
		{
			this.attune = 5;
		}
		else if (value.equalsIgnoreCase("Dark"))
		{
			this.attune = 6;
		}
	}

	@Override
	public void func_73660_a()
	{
		if (this.hasSiphon())
		{
			// Each item entity in a box built from offsets of this block's position is checked in
			// turn, so several crystals may be absorbed in one tick while room remains.
			for (Object obj : this.func_145831_w().func_72872_a(EntityItem.class, new AxisAlignedBB(this.func_174877_v().func_177981_b(2).func_177976_e().func_177978_c(), this.func_174877_v().func_177977_b().func_177965_g(2).func_177970_e(2))))
			{
				if (obj != null)
				{
					EntityItem item = (EntityItem) obj;
					if (item.func_92059_d().func_77973_b() instanceof crystalItem)
					{
						// The crystal's func_77658_a() string must contain the attunement name and
						// must not contain complex; with code 0 or an unknown code it must contain
						// none.
						if (item.func_92059_d().func_77973_b().func_77658_a().contains(this.getAttunement()) && !item.func_92059_d().func_77973_b().func_77658_a().contains("complex"))
						{
							// The overflow returned by moveEnergy is discarded, so at 9500 of
							// 10000 a crystal adds only 500 yet is still consumed.
							if (this.getEnergy() < this.getMaxEnergy())
							{
								if (!this.field_145850_b.field_72995_K)
								{
									this.moveEnergy(1000, false);
									this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
									this.field_145850_b.func_175646_b(this.field_174879_c, this);
									if (item.func_92059_d().field_77994_a > 1)
									{
										item.func_92059_d().field_77994_a--;
									}
									else
									{
										item.func_70106_y();
									}

								}
								else
								{
									// On the client side a match only spawns a particle a quarter
									// block above the item.
									this.field_145850_b.func_175688_a(EnumParticleTypes.DRAGON_BREATH, item.func_174791_d().field_72450_a, item.func_174791_d().field_72448_b + 0.25, item.func_174791_d().field_72449_c, 0.0, 0.0, 0.0, new int[0]);
								}
							}

						}
					}

				}
			}
		}
	}

}
