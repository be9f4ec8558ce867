/*
 * Tile entity for the rune forge: a seven-slot inventory plus a tick-driven process that, on the
 * server, turns the runes in slots 2 to 5 into a recipe result in slot 1. It pays energy from the
 * pendant in slot 0 and needs the book in slot 6 to hold the required research. Progress is
 * counted in procTime up to maxProcTime. Saved data holds the items and both counters, while the
 * update packet carries only the two counters, which the screen reads to draw its bar.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.pendantItem;
import com.dorlaro.lordcraft.Item.runeItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class runeForgeTE extends TileEntity implements IInventory, ITickable
{

	/**
	 * pendant, rune out, 4x rune in, research book
	 */
	public ItemStack[] inventory = null;
	/**
	 * Ticks of progress on the current craft; reset to 0 on completion or whenever the recipe
	 * conditions fail.
	 */
	public int procTime = 0;
	/**
	 * Ticks needed per craft; saved data and packets overwrite it, and a missing key reads as 0,
	 * which lets a craft finish on its first qualifying tick.
	 */
	public int maxProcTime = 27;

	public runeForgeTE()
	{
		this.inventory = new ItemStack[7];
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		super.func_189518_D_();

		// Only the two counters go into the packet; slot contents are not part of it.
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
		// The tile entity is kept across block state changes and replaced only if the block
		// changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void onDataPacket(NetworkManager net1, SPacketUpdateTileEntity packet)
	{
		synced(packet.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(super.func_189517_E_());
	}

	public void synced(NBTTagCompound nbt)
	{
		procTime = nbt.func_74762_e("procTime");
		maxProcTime = nbt.func_74762_e("maxProcTime");
	}

	public void writeSynced(NBTTagCompound nbt)
	{
		nbt.func_74768_a("procTime", procTime);
		nbt.func_74768_a("maxProcTime", maxProcTime);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{

		super.func_189515_b(nbt);

		NBTTagList list = new NBTTagList();

		for (int i = 0; i < this.inventory.length; i++)
		{
			try
			{
				if (this.func_70301_a(i) != null)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					// Each non-empty slot is saved with its index, so empty slots need no entry
					// and loading can put stacks back where they were.
					stackTag.func_74774_a("Slot", (byte) i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			}
			catch (Exception e)
			{

			}
		}
		nbt.func_74782_a("Item", list);

		nbt.func_74768_a("procTime", procTime);
		nbt.func_74768_a("maxProcTime", maxProcTime);

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);

		// Type 10 selects compound entries, the kind the save method writes.
		NBTTagList list = nbt.func_150295_c("Item", 10);

		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			try
			{
				NBTTagCompound stackTag = list.func_150305_b(i);
				// Masking turns the stored signed byte back into 0 to 255; indices beyond the
				// seven slots are ignored by the setter.
				int slot = stackTag.func_74771_c("Slot") & 255;
				this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			}
			catch (Exception e)
			{

			}
		}

		procTime = nbt.func_74762_e("procTime");
		maxProcTime = nbt.func_74762_e("maxProcTime");

		this.func_70296_d();
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return (index >= 0 && index < this.func_70302_i_()) ? this.inventory[index] : null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if (this.func_70301_a(index) != null)
		{
			// Taking at least the whole stack empties the slot and returns the stack itself; for a
			// stack of 5 and count 1 the split returns 1 and leaves 4.
			if (this.func_70301_a(index).field_77994_a <= count)
			{
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, null);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

				if (this.func_70301_a(index).field_77994_a <= 0)
				{
					this.func_70299_a(index, null);
				}
				else
				{
					this.func_70299_a(index, this.func_70301_a(index));
				}

				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if (index >= 0 && index < this.func_70302_i_())
		{
			// Stacks are capped at 64, a zero-size stack is stored as empty, and out-of-range
			// indices are ignored.
			if (stack != null && stack.field_77994_a > this.func_70297_j_())
			{
				stack.field_77994_a = this.func_70297_j_();
			}

			if (stack != null && stack.field_77994_a == 0)
			{
				stack = null;
			}
			this.inventory[index] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this object is still the tile entity at its position and the player is
		// within 8 blocks, since 64 is the squared distance to the block centre.
		return this.field_145850_b.func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{

	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{

	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{

	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for (int i = 0; i < this.func_70302_i_(); i++)
		{
			this.func_70299_a(i, null);
		}
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// func_145818_k_ always returns false, so the display name is a translation component
		// keyed by runeForgeTE.
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}

	@Override
	public String func_70005_c_()
	{
		return "runeForgeTE";
	}

	@Override
	public void func_73660_a()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			boolean working = false;
			if (this.func_70301_a(0) != null && this.func_70301_a(0).func_77973_b() instanceof pendantItem)
			{
				// Only a pendantItem in slot 0 is used. Any other item is ignored.
				pendantItem item = ((pendantItem) this.func_70301_a(0).func_77973_b());
				EElements e = EElements.getElement(item.attunement);

				if (!e.equals(EElements.NONE))
				{
					// Elements not listed below keep a requirement of 0.
					int energyReq = 0;
					if (e.equals(EElements.WATER))
					{
						energyReq = 8000;
					}
					else if (e.equals(EElements.EARTH))
					{
						energyReq = 4000;
					}
					else if (e.equals(EElements.FIRE))
					{
						energyReq = 3000;
					}
					else if (e.equals(EElements.AIR))
					{
						energyReq = 3000;
					}
					else if (e.equals(EElements.LIGHT))
					{
						energyReq = 2000;
					}
					else if (e.equals(EElements.DARK))
					{
						energyReq = 2000;
					}

					// Empty input slots are skipped, so the recipe lookup sees only the runes
					// present, in slot order 2 to 5.
					ArrayList<ItemStack> stacks = new ArrayList<>();
					for (int i = 0; i < 4; i++)
					{
						if (this.func_70301_a(i + 2) != null)
						{
							stacks.add(this.func_70301_a(i + 2));
						}
					}

					// All must hold: the pendant has enough energy, the input runes form a recipe,
					// the book in slot 6 has that recipe's research, and slot 1 holds a single rune
					// whose corrupt flag matches the result's (the result takes its place).
					if (ModHelper.getEnergyStorage(this.func_145831_w(), this.func_70301_a(0)) >= energyReq && ModHelper.getRuneResult(stacks) != null && EResearch.hasResearch(ResearchRegistry.getReqResearch(ModHelper.getRuneResult(stacks)), this.func_70301_a(6), this.func_145831_w()) && this.func_70301_a(1) != null && this.func_70301_a(1).field_77994_a == 1 && this.func_70301_a(1).func_77973_b() instanceof runeItem && ((runeItem) this.func_70301_a(1).func_77973_b()).corrupt == ((runeItem) (ModHelper.getRuneResult(stacks).func_77973_b())).corrupt)
					{
						// One tick of progress; with maxProcTime 27 the craft completes on the
						// 27th consecutive qualifying tick.
						procTime++;
						working = true;

						if (procTime >= maxProcTime)
						{

							// Slot 1 is overwritten with a copy of the result, replacing the
							// single rune that had to be there.
							this.func_70299_a(1, ModHelper.getRuneResult(stacks).func_77946_l());

							for (int i = 0; i < 4; i++)
							{
								// Takes one item from each input slot; empty slots return null and
								// are left alone.
								this.func_70298_a(i + 2, 1);
							}

							// Energy is deducted after the craft; the check above ensured at least
							// energyReq was present.
							ModHelper.setEnergyStorage(this.func_145831_w(), this.func_70301_a(0), ModHelper.getEnergyStorage(this.func_145831_w(), this.func_70301_a(0)) - energyReq);

							procTime = 0;
						}

						// Sent every working tick so clients see procTime advance for the progress
						// bar.
						this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
						this.func_145831_w().func_175646_b(this.func_174877_v(), this);
					}
				}
			}

			// The procTime check avoids sending an update on every idle tick; one reset update is
			// enough.
			if (!working && procTime != 0)
			{
				procTime = 0;
				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
				this.func_145831_w().func_175646_b(this.func_174877_v(), this);
			}
		}
	}

}
