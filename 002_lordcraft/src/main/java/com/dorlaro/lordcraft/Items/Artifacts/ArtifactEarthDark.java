/*
 * Charged digging artifact. Using it on a block face spends charge+1 pips and breaks a 3x3 square
 * of blocks parallel to that face. The square repeats layer by layer into the block, to a depth
 * set by the stack's charge. Charge is read through SuperArtifactItem, and the work runs only on
 * the server for a real player.
 */
package com.dorlaro.lordcraft.Items.Artifacts;

import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ArtifactEarthDark extends SuperArtifactItem {

    /**
     * Tunnel depth for each charge level, indexed by charge 0 to 3. It needs at least
     * getMaxCharges()+1 entries.
     */
    public static int[] chargeDistances = new int[] {1, 3, 8, 16};

    public ArtifactEarthDark(String name) {
        super(name);
    }

    @Override
    public int getMaxCharges() {
        return 3;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        final BlockPos pos = context.func_195995_a();
        final PlayerEntity player = context.func_195999_j();
        final ItemStack stack = context.func_195996_i();
        final Direction dir = context.func_196000_l();
        World world = context.func_195991_k();

        // The client and players that are not real get SUCCESS with no effect, so pips are drained
        // only once, on the server.
        if (!ModHelper.isServerWorld(world)) return ActionResultType.SUCCESS;
        if (!ModHelper.isPlayerReal(player)) return ActionResultType.SUCCESS;

        final int charge = getCharges(stack);
        // Example: charge 2 costs 3 pips and digs 8 layers of 9 blocks each, up to 72 blocks.
        if (DataStorageHelper.drainPips(player, charge+1, false)) {
            // Picks two axes that lie in the clicked face's plane. The three branches cover all
            // six faces, so both entries are always set.
            Direction[] dirs = new Direction[2];
            if (dir.equals(Direction.NORTH) || dir.equals(Direction.SOUTH)) {
                dirs[0] = Direction.UP;
                dirs[1] = Direction.WEST;
            } else if (dir.equals(Direction.WEST) || dir.equals(Direction.EAST)) {
                dirs[0] = Direction.UP;
                dirs[1] = Direction.NORTH;
            } else if (dir.equals(Direction.UP) || dir.equals(Direction.DOWN)) {
                dirs[0] = Direction.NORTH;
                dirs[1] = Direction.WEST;
            }
            // The centre, its four edge neighbours and the four corners of the 3x3 square.
            BlockPos[] poses = new BlockPos[] {
                pos,
                pos.func_177972_a(dirs[0]),
                pos.func_177972_a(dirs[1]),
                pos.func_177972_a(dirs[0].func_176734_d()),
                pos.func_177972_a(dirs[1].func_176734_d()),
                pos.func_177972_a(dirs[0]).func_177972_a(dirs[1]),
                pos.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()),
                pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]),
                pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())
            };
            Direction opposite = dir.func_176734_d();

            // Layer i shifts every square position i blocks away from the clicked face. Layer 0 is
            // the face's own block, and later layers go deeper.
            for (int i=0; i<chargeDistances[charge]; i++) {
                for (int j=0, max=poses.length; j<max; j++) {
                    WorldHelper.destroyBlockAsPlayer(player, (ServerWorld) world, poses[j].func_177967_a(opposite, i), player.func_233580_cy_(), true, 0, false, 5);
                }
            }
            // The sound plays once per use, and only after a successful drain.
            world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_219616_bH, SoundCategory.PLAYERS, 1f, 0.1f);
        }

        return ActionResultType.SUCCESS;
    }

}
