/*
 * Runs a void-crystal-powered cooker on the server tick. It reads a VoidCrystal from slot 2 and a
 * cooking recipe matching slot 0, adds energy to a progress counter, and writes the result into
 * slot 1 once the counter reaches 220. Research belonging to the crystal's owner can speed up
 * progress and add bonus output. Whenever progress changes, the new value is sent to the dimension
 * under id "-0", and handleNetworkMessage applies it so FurnaceScreen can draw it; writeSynced and
 * readSynced carry the same value in tag data.
 */
package com.dorlaro.lordcraft.Blocks.Furnace;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class FurnaceTE extends ModTileEntity implements IModNamedContainerProvider {

	// Identifier for things
	private ResourceLocation forgeOre = new ResourceLocation("forge", "ores");
	
	// Progress facts
	private static final int max_prog = 220;
	/**
	 * Progress is reset to 0 by any failed check and after each finished cycle. It is public
	 * because FurnaceScreen reads it through the container.
	 */
	public int prog = 0;
	/**
	 * The recipe is kept across ticks and looked up again only when it is null or no longer
	 * matches the input; finish relies on it being the recipe matched this tick.
	 */
	private AbstractCookingRecipe recipeCache = null;

	public FurnaceTE() {
		super(TileEntities.FURNACE_TE);
		// The three-slot module is not kept in a field; each later use fetches it with getModule.
		new ItemHandlerModule(this, 3);
	}
	
	// Gets our container
	@Nullable @Override
	public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) { return new FurnaceContainer(syncId, playerInventory, this); }

	// Called every tick to update this TE
	@Override
	public void func_73660_a() {
		super.func_73660_a();
		if (ModHelper.isServerWorld(this.func_145831_w())) {
			// Stuff
			int oldProg = prog;
			ItemHandlerModule module = this.getModule(ItemHandlerModule.class);
			ItemStack crystal = module.getStackInSlot(2);
			// Every failed check in this chain sets prog to 0, so an empty crystal slot, a
			// non-VoidCrystal item, or an input with no recipe all throw away partial progress.
			if (!crystal.func_190926_b()) {
				int energy = 0;
				if (crystal.func_77973_b() instanceof VoidCrystal) { // Void crystal
					// Energy per tick is twice the crystal's value, and FAST_VOID_CRYSTALS doubles
					// it again. For example, a crystal worth 5 gives 10 per tick (22 ticks to
					// reach 220), or 20 with the research (11 ticks).
					energy = VoidCrystal.getEnergy(crystal) * 2;
					ItemStack input = module.getStackInSlot(0);
					Inventory inputInv = new Inventory(input);
					// Cache the recipe so we don't have to compute it every tick
					if (recipeCache == null || !recipeCache.func_77569_a(inputInv, this.func_145831_w())) {
						// A fresh lookup for the current input replaces a stale or missing cache;
						// null means nothing matches, which resets progress below.
						recipeCache = this.func_145831_w().func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(input), this.func_145831_w()).orElse(null);
					}
					if (recipeCache != null) { // We have a recipe
						int bonus = 0;
						ItemStack output = recipeCache.func_77571_b();
						ItemStack outSlot = module.getStackInSlot(1);
						String player = VoidCrystal.getOwner(crystal);
						ResearchSavedData savedData = ResearchSavedData.get((ServerWorld) this.func_145831_w());
						// Research is looked up by the crystal owner's name, so the crystal's
						// owner decides speed and bonuses, not the player using the menu.
						ResearchData data = savedData.data.get(player);
						// See if we've got research
						if (data.has(EResearch.FAST_VOID_CRYSTALS)) energy *= 2;
						// Each bonus point adds one extra result item per cycle. ORE_PROCESSING
						// adds one for an input tagged forge:ores, and FOOD_COOKER adds one more
						// when its check on the input or output item passes, for at most two.
						if (data.has(EResearch.ORE_PROCESSING)) {
							Item item = input.func_77973_b();
							if (item.getTags().contains(forgeOre)) bonus++;
						}
						if (data.has(EResearch.FOOD_COOKER)) {
							if (input.func_77973_b().func_219971_r() || output.func_77973_b().func_219971_r()) bonus++;
						}
						// Last security check to ensure the output slot isn't full
						if (!outSlot.func_190926_b() && (!outSlot.func_77969_a(output) || outSlot.func_77976_d() < outSlot.func_190916_E() + output.func_190916_E() + bonus)) {
							// The cycle is blocked when the output slot holds a different item or
							// cannot fit its count plus the recipe count plus the bonus. For
							// example, with a limit of 64, 63 items present, a recipe count of 1
							// and a bonus of 1, 65 would be needed, so progress resets.
							prog = 0;
						} else {
							prog += energy;
							// Overshoot past 220 is not carried into the next cycle, because
							// finish sets prog back to 0.
							if (prog >= max_prog) finish(module, bonus); // Done with one cycle
						}
					} else {
						prog = 0;
					}
				} else {
					prog = 0;
				}
			} else {
				prog = 0;
			}
			// Progress updated
			if (prog != oldProg) NetworkHelper.dataToDimension(this.func_145831_w(), "-0", ModHelper.flatten(this.field_174879_c), prog); // Send update command with info
		}
	}
	
	// Used when item is complete
	public void finish(ItemHandlerModule module, int bonus) {
		prog = 0;
		ItemStack result = recipeCache.func_77571_b().func_77946_l();
		// The new count is the recipe count plus what slot 1 already held plus the bonus. For
		// example, a recipe of 1, a slot holding 3 and a bonus of 1 gives a stack of 5 that
		// replaces the old one.
		result.func_190917_f(module.getStackInSlot(1).func_190916_E() + bonus);
		module.setStackInSlot(1, result);
		// Only one input item is used per cycle, whatever the bonus.
		module.getStackInSlot(0).func_190918_g(1);
	}
	
	// Saves the prog variable
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		CompoundNBT nbt = super.writeSynced(tag);
		nbt.func_74768_a("prog", prog);
		return nbt;
	}
	// Reads it
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		// Restores the value that writeSynced stored under "prog".
		prog = tag.func_74762_e("prog");
	}
	
	/** Handles our "set prog" network message. */
	@Override
	public Object[] handleNetworkMessage(String id, String... data) {
		super.handleNetworkMessage(id, data);
		if (id.equals("-0")) {
			// data[0] carries the progress value sent by the server tick under "-0".
			prog = Integer.parseInt(data[0]);
		}
		return data;
	}
	
	/**
	 * Items can be inserted into the input and crystal slots only.
	 */
	@Override
	public boolean canInsertInvStack(int slot, Direction side) {
		// Everything but the output slot
		return slot != 1;
	}

	/**
	 * Only the output slot allows extraction; slots 0 and 2 fall through to the default false.
	 */
	@Override
	public boolean canExtractInvStack(int slot, Direction side) {
		switch (slot) {
		case 0:
		case 2:
		default: return false;
		case 1: return true;
		}
	}

}
