package com.dorlaro.lordcraft.Blocks.Ritual;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;

/**
 * The ritual circle: holds up to nine laid items and the ritual running on them, and steps that
 * ritual through its stage groups every tick.
 */
public class RitualTE extends ModTileEntity {

    /**
     * This caps addStack. With nine stacks laid, a tenth is refused.
     */
    public static final int MAX_STACKS = 9;

    /** The running ritual, or null while the circle is idle. */
    public ERitual ritual;
    /** The laid items, one stack per item laid, in the order they were laid. */
    public List<ItemStack> stacks = new ArrayList<>(MAX_STACKS);
    /** UUID text of the player who started the running ritual. */
    public String playerID;
    /** Index of the running stage group, and ticks spent in it. */
    public int stage = 0;
    public int tick = 0;

    public RitualTE() {
        this(TileEntities.RITUAL_CIRCLE_TE);
    }

    protected RitualTE(TileEntityType<?> type) {
        super(type);
    }

    /**
     * Both sides step the stages (the client for the animation); only the server finishes the
     * ritual, and it syncs each new group.
     */
    @Override
    public void func_73660_a() {
        // The base tick runs first, also while no ritual runs.
        super.func_73660_a();
        if (ritual == null)
            return;
        Ritual r = ritual.getRitual();
        // When getStage gives no group, the code skips the tick counting and goes straight to
        // finishing below.
        RitualStageHolder holder = r.getStage(stage);
        if (holder != null) {
            // With a duration of 20, the group ends on its 20th call here, and tick starts again
            // at 0 in the next group.
            tick++;
            if (tick < holder.duration)
                return;
            tick = 0;
            stage++;
            // Moving past the last group falls through to finish.
            if (stage < r.getStageCount()) {
                // Only the server sends the new group; the client advanced it on its own.
                if (ModHelper.isServerWorld(field_145850_b))
                    updateState();
                return;
            }
        }
        if (ModHelper.isServerWorld(field_145850_b))
            r.finish(this);
    }

    /**
     * Starts the ritual for this player if none runs and the ritual allows it; the caller uses up
     * the reagent.
     */
    public boolean startRitual(ERitual toStart, PlayerEntity player) {
        // Only one ritual runs at a time, and a null ritual is refused.
        if (ritual != null || toStart == null)
            return false;
        if (!toStart.getRitual().canDo(this, player))
            return false;
        ritual = toStart;
        // The player is stored as UUID text so that it can be written to NBT and read back.
        playerID = player.func_189512_bd();
        stage = 0;
        tick = 0;
        updateState();
        return true;
    }

    /** Ends the running ritual, leaving the laid items as they are. */
    public void stopRitual() {
        ritual = null;
        playerID = null;
        stage = 0;
        tick = 0;
        updateState();
    }

    /** Lays one stack; false when the circle is full or a ritual runs. */
    public boolean addStack(ItemStack stack) {
        // Empty stacks are refused, and the laid items stay fixed while a ritual runs.
        if (ritual != null || stack.func_190926_b() || stacks.size() >= MAX_STACKS)
            return false;
        stacks.add(stack);
        updateState();
        return true;
    }

    /** Takes back the last laid stack, or gives EMPTY when none lies there or a ritual runs. */
    public ItemStack takeStack() {
        if (ritual != null || stacks.isEmpty())
            return ItemStack.field_190927_a;
        // Stacks come back last laid, first taken.
        ItemStack stack = stacks.remove(stacks.size() - 1);
        updateState();
        return stack;
    }

    /** Drops every laid stack above the circle and empties it. */
    public void dropStacks() {
        // The stacks drop at the block's centre, whether or not a ritual runs.
        for (ItemStack stack : stacks)
            InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, stack);
        stacks.clear();
    }

    public void updateState() {
        // The world is null before the tile entity is placed or loaded; then nothing is marked or
        // sent.
        if (field_145850_b != null) {
            func_70296_d();
            ModHelper.updateBlock(field_145850_b, field_145850_b.func_180495_p(field_174879_c), field_174879_c);
        }
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        // A missing key clears the field, so a stopped ritual also ends on the receiving side.
        ritual = tag.func_74764_b("ritual") ? ERitual.getRitual(tag.func_74779_i("ritual")) : null;
        playerID = tag.func_74764_b("player") ? tag.func_74779_i("player") : null;
        // Missing int keys read as 0.
        stage = tag.func_74762_e("stage");
        tick = tag.func_74762_e("tick");
        readStacks(tag, stacks);
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        // The ritual is stored by its name and read back through ERitual.getRitual.
        if (ritual != null)
            tag.func_74778_a("ritual", ritual.name);
        if (playerID != null)
            tag.func_74778_a("player", playerID);
        tag.func_74768_a("stage", stage);
        tag.func_74768_a("tick", tick);
        writeStacks(tag, stacks);
        return tag;
    }
}
