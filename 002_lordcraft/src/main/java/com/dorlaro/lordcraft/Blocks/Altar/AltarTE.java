/*
 * Stores the altar's single item, its owner and a boss flag, and turns the item into a slow
 * generator. On the server a counter fires every 20 ticks: it first re-checks whether a summoned
 * VoidWalker is still nearby, then, if the item carries one of four generation tags, asks process
 * whether the owner's research allows output and enough cycles have passed. Output goes into an
 * item handler on the block below, or drops on top when there is none. On both sides each tick
 * also drives book animation fields that AltarTER interpolates, and readSynced and writeSynced
 * carry state between save, server and client.
 */
package com.dorlaro.lordcraft.Blocks.Altar;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.Realms.Crystal.BuddingCrystalItemBlock;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalker;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class AltarTE extends ModTileEntity {

	/**
	 * Relative to the altar, and checkBoss offsets it by the block position plus 0.5 on x and z.
	 */
	public static final AxisAlignedBB bossRange = new AxisAlignedBB(-12D, 0D, -12D, 12D, 12D, 12D);
	
	/**
	 * Generation period counted in 20-tick cycles, not ticks; the fast value applies when the
	 * owner has fast generation research.
	 */
	public static final int growthTime = 12;
	public static final int growthTimeFast = 3;
	
	/**
	 * An empty stack means nothing sits on the altar.
	 */
	public ItemStack stack = ItemStack.field_190927_a;
	
	/**
	 * tick counts generation cycles toward the growth time; mainTick counts game ticks toward the
	 * next 20-tick cycle.
	 */
	public int tick = 0;
	public int mainTick = 0;
	
	public boolean bossActive = false;
	
	/**
	 * Owner's UUID string and display name; both stay null when no real player placed the altar,
	 * which lets canInteract admit anyone.
	 */
	public String placer_id;
	public String placer_name;
	
	/**
	 * Order matters: hasOut returns the index of the first matching tag, and the tick switch,
	 * getOutput and getResearch all read that index.
	 */
	public static ResourceLocation[] genType = new ResourceLocation[] {
		new ResourceLocation("lordcraft", "gen/shard"),
		new ResourceLocation("lordcraft", "gen/log"),
		new ResourceLocation("lordcraft", "gen/stone"),
		new ResourceLocation("lordcraft", "gen/natural"),
	};
	
    public int time;

    /**
     * Book animation state; each o-prefixed field keeps the previous tick's value for
     * interpolation, and flipT and tRot are targets that flip and rot ease toward.
     */
    public float flip;
    public float oFlip;
    public float flipT;
    public float flipA;

    public float open;
    public float oOpen;
    public float rot;
    public float oRot;
    public float tRot;
	
	public AltarTE() {
		super(TileEntities.ALTAR_TE);
        initDefaultLook();
	}

    public void setOwner(LivingEntity placer) {
		if(placer instanceof PlayerEntity) {
			if(ModHelper.isPlayerReal((PlayerEntity)placer)) {
				this.placer_id = placer.func_189512_bd();
				this.placer_name = placer.func_200200_C_().getString();	
			}
		}
    }
	
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		// Missing stack or placer keys leave the current values in place; placer_name is read only
		// alongside placer_id, matching writeSynced.
		mainTick = tag.func_74762_e("mtick");
		tick = tag.func_74762_e("tick");
		bossActive = tag.func_74767_n("boss");
		if(tag.func_74764_b("stack"))
			stack = ItemStack.func_199557_a(tag.func_74775_l("stack"));
		if(tag.func_74764_b("placer_id")) {
			this.placer_id = tag.func_74779_i("placer_id");
			this.placer_name = tag.func_74779_i("placer_name");
		}
		
	}
	
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("mtick", mainTick);
		tag.func_74768_a("tick", tick);
		tag.func_74757_a("boss", bossActive);
		if(stack != null) tag.func_218657_a("stack", stack.serializeNBT());
		if(placer_id != null) {
			tag.func_74778_a("placer_id", placer_id);
			tag.func_74778_a("placer_name", placer_name);
		}
		return tag;
	}
	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
        animateBook();
		// mainTick reaches 21 on the first pass and then cycles from 1 to 21, so the body below
		// runs every 20 ticks.
		if(ModHelper.isServerWorld(field_145850_b)) {
			mainTick++;
			if(mainTick > 20) {
				mainTick -= 20;
				checkBoss();
				if(!this.stack.func_190926_b()) {
					Item item = this.stack.func_77973_b();
					int out = hasOut(item);
					// Case 0 treats the item as a BuddingCrystalItemBlock to get its shard, cases
					// 1 and 2 copy the input, and case 3 maps it through getOut; an untagged item
					// (-1) produces nothing and does not advance tick.
					switch(out) {
						case 0:
							if(process(EResearch.SHARD_GENERATION))
								spawnItem(new ItemStack(((BuddingCrystalItemBlock)item).getShard()));
							break;
						case 1:
							if(process(EResearch.NATURAL_GENERATION))
								spawnItem(new ItemStack(item));
							break;
						case 2:
							if(process(EResearch.STONE_GENERATION))
								spawnItem(new ItemStack(item));
							break;
						case 3:
							if(process(EResearch.NATURAL_GENERATION))
								spawnItem(new ItemStack(getOut(item)));
							break;
					}
				}
			}
		}
	}
	
	/**
	 * Same index-to-output mapping as the tick switch, without generating anything; unknown
	 * indexes give an empty stack.
	 */
	public static ItemStack getOutput(Item item, int index) {
		switch(index) {
			case 0:
				return new ItemStack(((BuddingCrystalItemBlock)item).getShard());
			case 1:
			case 2:
				return new ItemStack(item);
			case 3:
				return new ItemStack(getOut(item));
		}
		return ItemStack.field_190927_a;
	}
	
	/**
	 * Research needed for each index, matching the tick switch; indexes outside 0 to 3 give null.
	 */
	public static EResearch getResearch(int index) {
		switch(index) {
			case 0:
				return EResearch.SHARD_GENERATION;
			case 1:
			case 3:
				return EResearch.NATURAL_GENERATION;
			case 2:
				return EResearch.STONE_GENERATION;
		}
		return null;
	}
	
	public int getGrowthTime(boolean val) {
		if(val) return growthTimeFast;
		return growthTime;
	}
	
	public boolean canInteract(PlayerEntity player) {
		// A real player passes if the altar has no owner or the player is in creative mode;
		// otherwise only the player whose UUID string equals placer_id passes.
		if(ModHelper.isPlayerReal(player))
			return placer_id == null || player.func_184812_l_() ? true : player.func_189512_bd().equals(placer_id);
		return false;
	}
	
	public boolean process(EResearch req) {
		ResearchSavedData savedData = ResearchSavedData.get();
		ResearchData data = savedData.data.get(placer_id);
		// Advances only when the owner's research data exists, has the entry, and the altar is not
		// redstone-powered; power pauses progress without losing it. With 12, tick climbs to 13
		// and fires on the 13th cycle, then drops to 1, so later outputs come every 12 cycles;
		// with 3 the first fires on the 4th cycle, then every 3.
		if(data != null && data.has(req) && !field_145850_b.func_175640_z(field_174879_c)) {
			tick++;
			int time = getGrowthTime(data.has(EResearch.FAST_GENERATION));
			if(tick > time) {
				tick -= time;
				return true;
			}
		}
		return false;
	}
	
	public void spawnItem(ItemStack stack) {
		if(!stack.func_190926_b()) {
			// Drops on top only when placeItemBelow finds no handler (0); results 1 and 2 both
			// skip the drop.
			if(placeItemBelow(stack) == 0)
				dropItem(stack);
		}
	}
	
	/**
	 * Returns 0 with no tile entity or no handler on its top face, 2 once one slot accepts the
	 * whole stack, and 1 when a handler exists but no single slot took it all; each insert is
	 * real, not simulated.
	 */
	public int placeItemBelow(ItemStack stack) {
		TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177977_b());
		if(te != null) {
			IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse((IItemHandler)null);
			if(handler != null) {
				for (int i = 0; i < handler.getSlots(); i++) {
		            if(handler.insertItem(i, stack, false).func_190926_b()) {
		                return 2;
		            }
		        }
				return 1;
			}
		}
		return 0;
	}
	
	public void dropItem(ItemStack stack) {
		double x = 0.5D + field_174879_c.func_177958_n();
		double y = 1D + field_174879_c.func_177956_o();
		double z = 0.5D + field_174879_c.func_177952_p();
		InventoryHelper.func_180173_a(field_145850_b, x, y, z, stack);
	}
	
	public void checkBoss() {
		// Searches bossRange moved to the altar centre, e.g. an altar at (0, 64, 0) covers x and z
		// from -11.5 to 12.5 and y from 64 to 76; the flag clears only when no VoidWalker is
		// found, and the block is updated either way.
		if(bossActive) {
			double x = field_174879_c.func_177958_n();
			double y = field_174879_c.func_177956_o();
			double z = field_174879_c.func_177952_p();
			x += 0.5D;
			z += 0.5D;
			List<VoidWalker> boss = field_145850_b.func_217357_a(VoidWalker.class, bossRange.func_72317_d(x, y, z));
			if(boss.isEmpty())
				bossActive = false;
			updateState();
		}
	}

    public void animateBook() {
        // Runs only while the altar holds the book. The nearest player within 3 blocks of the
        // centre turns the book toward them and opens it 0.1 per tick; with no player it slowly
        // spins and closes.
        if(ModItems.BOOK.equals(stack.func_77973_b())) {
            this.oOpen = this.open;
            this.oRot = this.rot;

            PlayerEntity player = field_145850_b.func_217366_a(field_174879_c.func_177958_n() + 0.5D, (double)field_174879_c.func_177956_o() + 0.5D, (double)field_174879_c.func_177952_p() + 0.5D, 3.0D, false);
            if(player != null) {
                double dx = player.func_226277_ct_() - ((double)field_174879_c.func_177958_n() + 0.5D);
                double dz = player.func_226281_cx_() - ((double)field_174879_c.func_177952_p() + 0.5D);
                this.tRot = (float)MathHelper.func_181159_b(dz, dx);
                this.open += 0.1F;
                // While mostly closed, or on a 1 in 40 chance, the target page moves by a random
                // step from -3 to 3; the loop retries a zero step.
                if(this.open < 0.5F || ModHelper.rand.nextInt(40) == 0) {
                    float previousFlipT = this.flipT;
                    do {
                        this.flipT += (float)(ModHelper.rand.nextInt(4) - ModHelper.rand.nextInt(4));
                    } while(previousFlipT == this.flipT);
                }
            } else {
                this.tRot += 0.02F;
                this.open -= 0.1F;
            }

            // Keeps rot and tRot in [-pi, pi) so the difference takes the short way round: rot 3.0
            // and tRot -3.0 differ by -6.0, wrapped to about 0.28, so rot moves 0.11 across the
            // seam instead of nearly a full turn.
            float fullTurn = (float)Math.PI * 2F;
            while(this.rot >= (float)Math.PI)
                this.rot -= fullTurn;

            while(this.rot < -(float)Math.PI)
                this.rot += fullTurn;

            while(this.tRot >= (float)Math.PI)
                this.tRot -= fullTurn;

            while(this.tRot < -(float)Math.PI)
                this.tRot += fullTurn;

            float rotDiff;
            for(rotDiff = this.tRot - this.rot; rotDiff >= (float)Math.PI; rotDiff -= fullTurn);

            while(rotDiff < -(float)Math.PI)
                rotDiff += fullTurn;

            this.rot += rotDiff * 0.4F;
            this.open = MathHelper.func_76131_a(this.open, 0.0F, 1.0F);

            ++this.time;
            this.oFlip = this.flip;
            // Page flip eases toward flipT: the step is 40% of the gap capped at 0.2 per tick, and
            // flipA takes 90% of each change to smooth it.
            float flipDelta = (this.flipT - this.flip) * 0.4F;
            flipDelta = MathHelper.func_76131_a(flipDelta, -0.2F, 0.2F);
            this.flipA += (flipDelta - this.flipA) * 0.9F;
            this.flip += this.flipA;
        }
    }
	
	public void initDefaultLook() {
        this.time = 0;
        this.flip = 0.0F;
        this.oFlip = 0.0F;
        this.flipT = 0.0F;
        this.flipA = 0.0F;
        this.open = 0.0F;
        this.oOpen = 0.0F;
        this.rot = 0.0F;
        this.oRot = 0.0F;
        this.tRot = 0.0F;
	}
	
	/**
	 * Clears the item, both counters and the animation, then updates the block; bossActive and the
	 * owner are kept.
	 */
	public void resetState() {
		this.stack = ItemStack.field_190927_a;
		this.tick = 0;
		this.mainTick = 0;
        initDefaultLook();
		updateState();
	}
	
	public void updateState() {
		// Asks ModHelper to update the block at this position with its current state; called after
		// changes to the stack or boss flag.
		ModHelper.updateBlock(field_145850_b, field_145850_b.func_180495_p(field_174879_c), field_174879_c);
	}

	public int hasOut(Item item) {
		if(item == null) return -1;
		for(int i = 0; i < genType.length; i++) {
			if(item.func_206844_a(ItemTags.func_199903_a().func_241834_b(genType[i])))
				return i;
		}
		return -1;
	}

	// Maps an item to the item the altar grows from it; unmapped items yield themselves.
	public static Item getOut(Item item) {
		if(item == null) return null;
		// Seven fixed pairs, two of which share the same output; used by index 3 in the tick
		// switch and in getOutput.
		if(item == Items.field_151014_N) return Items.field_151015_O;
		if(item == Items.field_185163_cU) return Items.field_185164_cV;
		if(item == Items.field_151081_bc) return Items.field_221794_dg;
		if(item == Items.field_151080_bb) return Items.field_221687_cF;
		if(item == Items.field_221663_bT) return Items.field_185161_cS;
		if(item == Items.field_221592_t) return Items.field_151034_e;
		if(item == Items.field_221597_y) return Items.field_151034_e;
		return item;
	}
}
