package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Item.pendantItem;
import com.dorlaro.lordcraft.Item.siphonItem;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Mana battery block holding a manaStorageTE. A siphon activates and attunes it, more siphons of
 * the same element expand it, and a crystal pool (pendant) of that element used on it is linked to
 * it. An empty hand shows its charge.
 */
public class arcaneStorage extends transparentBlock implements ITileEntityProvider
{
	/**
	 * Capacity each siphon adds. One crystal gives 1000, so a battery with one siphon holds 50
	 * crystals.
	 */
	public static final int SIPHON_CAPACITY = 50000;


	public arcaneStorage(EBlocks block, Object[] preset, int num) {
		super(block, preset, num);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// A new battery has no capacity until a siphon is used on it.
		return new manaStorageTE();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof manaStorageTE)) {
			return false;
		}
		manaStorageTE te = (manaStorageTE) tile;

		// Both sides return true so the click is consumed, but only the server sends the charge
		// line.
		if (heldItem == null) {
			if (!world.field_72995_K) {
				send(player, "Energy: " + te.getEnergy() + " / " + te.getMaxEnergy() + " (" + te.getAttunement() + ")");
			}
			return true;
		}

		if (heldItem.func_77973_b() instanceof siphonItem) {
			if (!world.field_72995_K) {
				// A siphon whose name matches no element gives "none", and the battery is then
				// attuned to "none".
				String element = getSiphonElement(heldItem);
				if (!te.hasSiphon()) {
					// The first siphon activates and attunes the battery
					te.setSiphon(true);
					te.setAttunement(element);
					te.setMaxEnergy(SIPHON_CAPACITY);
					useItem(player, hand, heldItem);
					send(player, "Battery attuned to " + te.getAttunement());
				} else if (te.getAttunement().equalsIgnoreCase(element)) {
					// More siphons of the same element expand it
					te.setMaxEnergy(te.getMaxEnergy() + SIPHON_CAPACITY);
					useItem(player, hand, heldItem);
					send(player, "Capacity: " + te.getMaxEnergy());
				} else {
					// A siphon of another element is not used up.
					send(player, "This battery is attuned to " + te.getAttunement());
				}
				// setEnergy sends the new values to clients and marks the chunk for saving.
				te.setEnergy(te.getEnergy());
			}
			return true;
		}

		if (heldItem.func_77973_b() instanceof pendantItem) {
			if (!world.field_72995_K) {
				int attunement = ((pendantItem) heldItem.func_77973_b()).attunement;
				if (!te.hasSiphon()) {
					send(player, "Activate the battery with a siphon first");
				} else if (attunement == 0 || !EElements.getElement(attunement).toString().equals(te.getAttunement())) {
					send(player, "This pool cannot store " + te.getAttunement() + " mana");
				} else {
					// pendantItem and ModHelper read these four keys back to find the battery.
					NBTTagCompound tag = heldItem.func_77942_o() ? heldItem.func_77978_p() : new NBTTagCompound();
					tag.func_74768_a("dimension", world.field_73011_w.getDimension());
					tag.func_74768_a("x", pos.func_177958_n());
					tag.func_74768_a("y", pos.func_177956_o());
					tag.func_74768_a("z", pos.func_177952_p());
					heldItem.func_77982_d(tag);
					send(player, "Pool linked");
				}
			}
			return true;
		}
		// Any other item is used normally, so blocks can still be placed against the battery.
		return false;
	}

	/**
	 * Siphon names are "<element>_siphon".
	 */
	private static String getSiphonElement(ItemStack siphon) {
		// Elements 1 to 6 are tried in order and the first whose name appears in the siphon's name
		// wins; element 0 is never tried.
		String name = siphon.func_77977_a();
		for (int i = 1; i < 7; i++) {
			if (name.contains(EElements.getElement(i).toString())) {
				return EElements.getElement(i).toString();
			}
		}
		return "none";
	}

	// Creative players keep their siphon
	private static void useItem(EntityPlayer player, EnumHand hand, ItemStack stack) {
		if (player.func_184812_l_()) {
			return;
		}
		// At zero the hand is emptied, so no zero-size stack stays in it.
		stack.field_77994_a--;
		if (stack.field_77994_a <= 0) {
			player.func_184611_a(hand, null);
		}
	}

	private static void send(EntityPlayer player, String text) {
		// Through ChatUtil each message replaces the one before it, and only server players
		// receive it.
		ChatUtil.sendNoSpam(player, new ITextComponent[] {new TextComponentString(text)});
	}
}
