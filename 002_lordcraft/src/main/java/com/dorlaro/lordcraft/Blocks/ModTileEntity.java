package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Blocks.TEModules.ITickingModule;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerWrapper;
import com.dorlaro.lordcraft.Blocks.TEModules.TEModule;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Base of the mod's tile entities. Its state is the one compound of writeSynced/readSynced: saved
 * with the world and sent to clients whenever the block is updated. Modules attached to it (an item
 * inventory, ...) are saved in that compound under their own ids and ticked with it. An item module
 * is offered to other blocks (hoppers, pipes) per side, through canInsertInvStack and
 * canExtractInvStack. Screens talk to it with "-<n>" messages: handleNetworkMessageServer on the
 * server, handleNetworkMessage on the clients.
 */
public abstract class ModTileEntity extends TileEntity implements ITickableTileEntity {

    /**
     * Kept in attach order: getModule returns the first match, and modules are read, written and
     * ticked in this order.
     */
    private final List<TEModule> modules = new ArrayList<>();

    /**
     * The type only names the tile entity in saves, so any type is taken.
     */
    public ModTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /**
     * Adds a module; its state is saved and synced with the tile entity's from now on. Modules
     * attach themselves when built.
     */
    public void attachModule(TEModule module) {
        // A module attached twice is saved, read and ticked twice.
        modules.add(module);
    }

    /**
     * The first attached module of that class (or a subclass of it), or null when there is none.
     */
    @Nullable
    public <T extends TEModule> T getModule(Class<T> type) {
        for (TEModule module : modules) {
            // Uses isInstance, so asking for a base class finds a subclass. When two modules
            // match, only the first is returned.
            if (type.isInstance(module)) return type.cast(module);
        }
        return null;
    }

    /**
     * Called by the item module after every change of its slots: the tile entity is marked to be
     * saved.
     */
    public void onInventoryChanged() {
        this.func_70296_d();
    }

    /**
     * Every tick on both sides: the ticking modules tick. Subclasses call super first.
     */
    @Override
    public void func_73660_a() {
        // Runs on both client and server, so a ticking module must check its side itself.
        for (TEModule module : modules) {
            if (module instanceof ITickingModule) ((ITickingModule) module).onTick();
        }
    }

    /**
     * Reads the tile entity's state (the modules' here); subclasses read their own keys after
     * super.
     */
    public void readSynced(CompoundNBT tag) {
        for (TEModule module : modules) {
            // Each module gets the whole compound.
            module.deserialize(tag);
        }
    }

    /**
     * Writes the tile entity's state into tag and returns it (the modules' here); subclasses add
     * their own keys after super.
     */
    public CompoundNBT writeSynced(CompoundNBT tag) {
        for (TEModule module : modules) {
            module.serialize(tag);
        }
        return tag;
    }

    // read (from the save, and a whole tile entity's data such as a translocated one's)
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Base data first, then the modules' and subclasses' keys, all from the same compound.
        readSynced(nbt);
    }

    // write
    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        // writeSynced adds to the same compound the base wrote into and returns it.
        return writeSynced(nbt);
    }

    // getUpdatePacket: sent to the clients when the block is updated.
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Carries only writeSynced's compound, which onDataPacket reads back with readSynced.
        return new SUpdateTileEntityPacket(this.field_174879_c, -1, writeSynced(new CompoundNBT()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        readSynced(pkt.func_148857_g());
    }

    // getUpdateTag: sent to the clients with the chunk.
    @Override
    public CompoundNBT func_189517_E_() {
        // The full saved compound, base data included, which handleUpdateTag reads back whole.
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        // Read as if it were a save, so the client gets the base data as well.
        func_230337_a_(state, tag);
    }

    /**
     * A "-<n>" message from a client's screen of this tile entity (the player's open container is
     * over it). By default it is handled as handleNetworkMessage does, then the tile entity is
     * saved and its new state sent to the clients, so their screens show it.
     */
    public void handleNetworkMessageServer(String id, String... data) {
        handleNetworkMessage(id, data);
        // Saved and synced after every message, even one that no subclass acted on.
        this.func_70296_d();
        // Without a world there is no block to update, so the state is only marked.
        if (this.field_145850_b != null) ModHelper.updateBlockFromTE(this);
    }

    /**
     * A "-<n>" message for this tile entity; on a client it comes from the server with the
     * position stripped off. Returns the data; subclasses act on their ids after super.
     */
    public Object[] handleNetworkMessage(String id, String... data) {
        // Passes the data back unchanged.
        return data;
    }

    /** Whether other blocks may put items into that slot of the item module from that side. */
    public boolean canInsertInvStack(int slot, Direction side) {
        return true;
    }

    /** Whether other blocks may take items from that slot of the item module from that side. */
    public boolean canExtractInvStack(int slot, Direction side) {
        return true;
    }

    /**
     * The item module as seen from a side (null: from no side in particular), limited by
     * canInsertInvStack and canExtractInvStack.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            ItemHandlerModule module = getModule(ItemHandlerModule.class);
            if (module != null) {
                // The wrapper calls canInsertInvStack and canExtractInvStack through method
                // references, so subclass overrides apply; side may be null.
                LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new ItemHandlerWrapper(module, this::canInsertInvStack, this::canExtractInvStack, side));
                // Hands out the handler only for the item capability, which was checked above.
                return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, handler);
            }
        }
        // With no item module, nothing of this class is offered.
        return super.getCapability(cap, side);
    }


    /** Puts the non-empty stacks saved under "stacks" into the list, which is cleared first. */
    protected static void readStacks(CompoundNBT tag, List<ItemStack> stacks) {
        // Cleared even when the tag holds no stacks, which leaves an empty list.
        stacks.clear();
        // Only compound entries (type 10) are read.
        ListNBT list = tag.func_150295_c("stacks", 10);
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = ItemStack.func_199557_a(list.func_150305_b(i));
            // Empty stacks are dropped, so positions shift: a list saved as [a, empty, b] reads
            // back as [a, b].
            if (!stack.func_190926_b())
                stacks.add(stack);
        }
    }

    /** Saves the stacks under "stacks", in order. */
    protected static void writeStacks(CompoundNBT tag, List<ItemStack> stacks) {
        ListNBT list = new ListNBT();
        for (ItemStack stack : stacks)
            list.add(stack.serializeNBT());
        tag.func_218657_a("stacks", list);
    }
}
