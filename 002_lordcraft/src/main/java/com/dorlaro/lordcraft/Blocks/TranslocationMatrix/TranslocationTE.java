/*
 * Tile entity holding a link to a position, possibly in another world, and swapping the block
 * above itself with the block at that position. The link and an availability flag travel through
 * readSynced and writeSynced. setData sets the link, and swap reads it through getLinkWorld. swap
 * fires once per redstone power pulse: it swaps while powered and available, then clears available
 * until it runs while unpowered.
 */
package com.dorlaro.lordcraft.Blocks.TranslocationMatrix;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TranslocationTE extends ModTileEntity {

    /**
     * Null until a link is set; swap does nothing while it is null.
     */
    public BlockPos link;
    public String linkWorld;
    public boolean available = true;

    public TranslocationTE() {
        super(TileEntities.TRANSLOCATION_MATRIX_TE);
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        // Link keys are only read when present, so a tag without them leaves any previous link in
        // place; available is read either way and comes back false when its key is missing.
        if (tag.func_74764_b("lord:x")) {
            link = new BlockPos(tag.func_74762_e("lord:x"), tag.func_74762_e("lord:y"), tag.func_74762_e("lord:z"));
            linkWorld = tag.func_74779_i("lord:world");
        }
        available = tag.func_74767_n("available");
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        CompoundNBT nbt = super.writeSynced(tag);
        if (link != null) {
            nbt.func_74768_a("lord:x", link.func_177958_n());
            nbt.func_74768_a("lord:y", link.func_177956_o());
            nbt.func_74768_a("lord:z", link.func_177952_p());
            nbt.func_74778_a("lord:world", linkWorld);
        }
        nbt.func_74757_a("available", available);
        return nbt;
    }

    public World getLinkWorld() {
        // No stored world id means no linked world; otherwise WorldHelper resolves the id relative
        // to this tile entity's world.
        if (linkWorld == null) return null;
        return WorldHelper.getWorld(linkWorld, func_145831_w());
    }

    public void setData(int x, int y, int z, String world) {
        link = new BlockPos(x, y, z);
        linkWorld = world;
    }

    public void swap() {
        if (link == null) return;
        // Edge detection: while powered, only the first call with available true swaps; a call
        // made while unpowered re-arms it.
        if (field_145850_b.func_175640_z(field_174879_c)) {
            if (available) {
                BlockPos pos1 = func_174877_v().func_177984_a();
                World world2 = getLinkWorld();

                BlockState teleportState1 = field_145850_b.func_180495_p(pos1);
                BlockState teleportState2 = world2.func_180495_p(link);

                CompoundNBT tileData1 = null;
                CompoundNBT tileData2 = null;

                TileEntity te1 = field_145850_b.func_175625_s(pos1);
                TileEntity te2 = world2.func_175625_s(link);

                // Each saved tile entity's x, y and z are rewritten to its destination. For
                // example, a tile entity above (10,65,10) linked to (0,70,0) is reloaded with x=0,
                // y=70, z=0.
                if (te1 != null) {
                    tileData1 = te1.func_189515_b(new CompoundNBT());
                    tileData1.func_74768_a("x", link.func_177958_n());
                    tileData1.func_74768_a("y", link.func_177956_o());
                    tileData1.func_74768_a("z", link.func_177952_p());
                }
                if (te2 != null) {
                    tileData2 = te2.func_189515_b(new CompoundNBT());
                    tileData2.func_74768_a("x", pos1.func_177958_n());
                    tileData2.func_74768_a("y", pos1.func_177956_o());
                    tileData2.func_74768_a("z", pos1.func_177952_p());
                }

                // Both old tile entities are removed before the states are exchanged; the saved
                // data is then loaded into the tile entities the new states create.
                field_145850_b.func_175713_t(pos1);
                world2.func_175713_t(link);

                // Flag 3 both notifies neighbours and sends the change to clients.
                field_145850_b.func_180501_a(pos1, teleportState2, 3);
                world2.func_180501_a(link, teleportState1, 3);

                if (tileData1 != null) {
                    world2.func_175625_s(link).func_230337_a_(teleportState1, tileData1);
                    world2.func_175625_s(link).func_70296_d();
                }

                if (tileData2 != null) {
                    field_145850_b.func_175625_s(pos1).func_230337_a_(teleportState2, tileData2);
                    field_145850_b.func_175625_s(pos1).func_70296_d();
                }

                WorldHelper.updateBlock(field_145850_b, pos1);
                WorldHelper.updateBlock(world2, link);

                field_145850_b.func_184148_a(null, pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1f, 1f);
                world2.func_184148_a(null, link.func_177958_n(), link.func_177956_o(), link.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1f, 1f);

                available = false;
            }
        } else {
            available = true;
        }
    }
}
