/*
 * Holds the transmuter's state and turns whatever sits in its input slot into a variant chosen by
 * template, colour and index. Each tick the input item picks a template, checking stone and log
 * tags first and otherwise searching InitCrafting.transmuterMap. On the server the input stack is
 * then replaced by the looked-up output item at the same count, and with shifting on it is moved
 * or merged into the output slot. The GUI changes colour, index, template and shifting through
 * handleNetworkMessage, and these values travel as synced NBT.
 */
package com.dorlaro.lordcraft.Blocks.BlockTransmuter;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlockType;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;
import com.dorlaro.lordcraft.Util.Crafting.InitCrafting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Direction;
import net.minecraftforge.common.Tags;

public class TransmuterTE extends ModTileEntity implements IModNamedContainerProvider {

	/**
	 * Also serves as the position in the innermost list of transmuterMap.
	 */
	private int colour = 0;
	private int index = 0;
	public boolean shifting = false;
	/**
	 * Null means the input matched no template; otherwise it is a key of
	 * InitCrafting.transmuterMap.
	 */
	private ECBlockType template = null;
	/**
	 * Size of the template's outer list, recomputed on every setTemplate.
	 */
	private int maxIndex = 0;
	public static final int maxColor = 20;
	/**
	 * Cached getOutput result, cleared whenever template, colour or index actually changes.
	 */
	private Item cache = null;

	public TransmuterTE() {
		super(TileEntities.BLOCK_TRANSMUTER_TE);

		//can input items and extract items.
		new ItemHandlerModule(this, 2);
	}

	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		colour = tag.func_74762_e("colour");
		index = tag.func_74762_e("index");
		shifting = tag.func_74767_n("shifting");
		// -1 stands for no template; any other value is an ordinal into ECBlockType.cached().
		int val = tag.func_74762_e("template");
		if (val == -1) template = null;
		else template = ECBlockType.cached()[tag.func_74762_e("template")];
		maxIndex = tag.func_74762_e("max_index");
	}

	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("colour", colour);
		tag.func_74768_a("index", index);
		tag.func_74757_a("shifting", shifting);
		tag.func_74768_a("max_index", maxIndex);
		if(template == null) tag.func_74768_a("template", -1);
		else tag.func_74768_a("template", template.ordinal());
		return tag;
	}
	
	public void setTemplate(int template) {
		// Values outside -1..length-1 are ignored and leave the state as it is.
		if (template < -1 || template >= ECBlockType.cached().length) return;
		ECBlockType old = this.template;
		if (template == -1) { this.template = null; maxIndex = 0; }
		else {
			this.template = ECBlockType.cached()[template];
			// maxIndex is recomputed even when the template is unchanged, which happens every tick
			// while an item sits in the input.
			maxIndex = InitCrafting.transmuterMap.get(this.template).size();
		}
		// A reference comparison works because templates come from the enum array. A switch resets
		// the index to 0 and drops the cached output.
		if(this.template != old) {
			this.index = 0; this.cache = null;
		}
	}
	
	public int getMaxIndex() {
		return maxIndex;
	}
	
	public void setColour(int value) {
		int old = colour;
		// Out-of-range values wrap around: -1 becomes maxColor (20) and 21 becomes 0.
		if (value < 0) colour = maxColor;
		else if (value > maxColor) colour = 0;
		else colour = value;
		
		if(colour != old) cache = null;
	}
	
	public int getColour() {
		return colour;
	}
	
	public void setIndex(int value) {
		int old = index;
		// Wraps the same way: with maxIndex 3, -1 becomes 2 and 3 becomes 0. With maxIndex 0,
		// every value ends up as -1 or 0.
		if (value < 0) index = maxIndex - 1;
		else if (value >= maxIndex) index = 0;
		else index = value;
		
		if(index != old) cache = null;
	}
	
	public int getIndex() {
		return index;
	}
	
	@Override
	public Object[] handleNetworkMessage(String id, String... data) {
		// data[0] carries the number sent by the screen, and the data is returned unchanged.
		super.handleNetworkMessage(id, data);
		if(id.equals("-1")) setColour(Integer.parseInt(data[0]));
		else if(id.equals("-2")) setIndex(Integer.parseInt(data[0]));
		else if(id.equals("-3")) setTemplate(Integer.parseInt(data[0]));
		else if(id.equals("-4")) this.shifting = Integer.parseInt(data[0]) == 1;
		return data;
	}
	
	//Finds the output of the struct InitCrafting.transmuterMap based on the given block template, and the data values selected in the GUI.
	public Item getOutput() {
		if(template == null) return null;
		// Looks up the template's lists, then the outer index, then the colour. For example PLANKS
		// with colour 5 and index 2 reads list 0 at position 5, because getEffectiveIndex ignores
		// the index while a colour is set.
		if (cache == null) cache = InitCrafting.transmuterMap.get(template).get(getEffectiveIndex()).get(getEffectiveColour());
		return cache;
	}
	
	public int getEffectiveColour() {
		// LOG always uses colour 0, whatever the GUI shows.
		return template == ECBlockType.LOG ? 0 : colour;
	}
	
	public int getEffectiveIndex() {
		// For PLANKS a non-zero colour forces outer list 0, so the index only applies with colour
		// 0.
		return (template == ECBlockType.PLANKS && colour != 0) ? 0 : index;
	}
	
	//every tick update function.
	@Override
	public void func_73660_a() {
		super.func_73660_a();
		ItemHandlerModule module = getModule(ItemHandlerModule.class);
		ItemStack convert = module.getStackInSlot(0);
		
		//Picks the template from the item in the input slot.
		if (!convert.func_190926_b()) {
			Item i = convert.func_77973_b();
			//stone based:
			if (i.func_206844_a(Tags.Items.COBBLESTONE) || i.func_206844_a(Tags.Items.STONE) || i.func_206844_a(ItemTags.field_232909_aa_)) setTemplate(ECBlockType.STONE.ordinal());
			//logs:
			else if (i.func_206844_a(ItemTags.field_200038_h)) setTemplate(ECBlockType.LOG.ordinal());
			//map through all ECBlockTypes to see if item is any of them.
			else {
				boolean templateFound = false;
				// The first key whose lists contain the item wins, in the key-set order of the
				// map.
				for (ECBlockType types : InitCrafting.transmuterMap.keySet()) {
					boolean foundMatch = false;
					List<List<Item>> lists = InitCrafting.transmuterMap.get(types);
					for (List<Item> list : lists) {
						if (list.contains(i)) {
							setTemplate(types.ordinal());
							foundMatch = true;
							break;
						}
					}
					if (foundMatch) {
						templateFound = true;
						break;
					}
				}

				// An unmatched item clears the template, so nothing is converted.
				if (!templateFound) setTemplate(-1);
			}
		}

		if (field_145850_b != null) {
			//the conversion below only runs on the server.
			if (!field_145850_b.field_72995_K) {
				if (!convert.func_190926_b()) {
					if (template != null) {
						Item out = getOutput();
						// Rebuilds the input as the output item at the same count, even when it
						// already holds that item.
						module.setStackInSlot(0, new ItemStack(out, convert.func_190916_E()));
						if (shifting) {
							ItemStack inSlot = module.getStackInSlot(0);
							ItemStack outSlot = module.getStackInSlot(1);
							// An empty output slot takes the whole stack. A matching output is
							// topped up to its max stack size: 60 of 64 with 10 incoming moves 4
							// and leaves 6 in the input.
							if (outSlot.func_190926_b()) {
								module.setStackInSlot(1, inSlot);
								module.setStackInSlot(0, ItemStack.field_190927_a);
							} else if (outSlot.func_77973_b() == inSlot.func_77973_b()) {
								int amt = Math.min(outSlot.func_77976_d() - outSlot.func_190916_E(), inSlot.func_190916_E());
								if(amt > 0) {
									inSlot.func_190918_g(amt);
									outSlot.func_190917_f(amt);
								}
							}
						}
					}
				}
			}
		}
	}

	@Nullable
	@Override
	public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
		return new TransmuterContainer(syncId, playerInventory, this);
	}

	/**
	 * Automation may only pull from slot 1 and only push into slot 0, from any side.
	 */
	@Override
	public boolean canExtractInvStack(int slot, Direction side) {
		return slot == 1;
	}

	@Override
	public boolean canInsertInvStack(int slot, Direction side) {
		return slot == 0;
	}

}
