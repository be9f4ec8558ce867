/*
 * Describes one cubic dungeon: its type, corner position, dimension and the UUID of the player
 * holding it. The walls are the six faces of a cube whose edge is the type's dim value.
 * generateDungeon builds those walls and then calls resetDungeon for the interior. enterDungeon
 * and emptyDungeon claim and release the dungeon. writeNBT and readNBT round-trip every field, so
 * the saved list rebuilds the same dungeons.
 */
package com.dorlaro.lordcraft.Utils.Dungeon;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class Dungeon {

    public enum EType
    {
        /**
         * Here dim is the cube's edge length in blocks, also used as the spacing between dungeons,
         * not a dimension id.
         */
        AER (32);

        public final int dim;

        EType(int dim)
        {
            this.dim = dim;
        }
    }

    private EType type;
    public EType getType()
    {
        return type;
    }

    private BlockPos pos;
    public BlockPos getPos()
    {
        return pos;
    }

    private int dim;
    public int getDimension()
    {
        return dim;
    }

    /**
     * A valid player UUID string if claimed
     * empty string if no claims
     */
    private String player = "";


    /**
     * Starts unclaimed, because player defaults to the empty string.
     */
    public Dungeon(int dim, BlockPos pos, EType type)
    {
        this.dim = dim;
        this.pos = pos;
        this.type = type;
    }

    public Dungeon(NBTTagCompound tag)
    {
        readNBT(tag);
    }

    public boolean hasPlayer()
    {
        return !player.equals("");
    }

    public BlockPos getEntryLocation()
    {
        switch(type){
            case AER:
                // One block in from the corner on every axis, just inside the walls.
                return pos.func_177982_a(1, 1, 1);
            default:
                return pos.func_177982_a(1, 1, 1);
        }
    }

    /**
     * Claims only when free; any dungeon that is already claimed returns false, even for the same
     * player's UUID.
     */
    public boolean enterDungeon(EntityPlayer entityPlayer)
    {
        String playerId = entityPlayer.func_110124_au().toString();

        if (!this.hasPlayer()){
            this.player = playerId;
            return true;
        }

        return false;
    }

    public void emptyDungeon()
    {
        this.player = "";
    }

    public void generateDungeon(MinecraftServer server)
    {
        generateDungeonWalls(server);

        resetDungeon(server);
    }

    public void generateDungeonWalls(MinecraftServer server)
    {
        World world = server.func_71218_a(dim);

        IBlockState wallState = Blocks.field_150357_h.func_176223_P();

        List<Chunk> chunks = new ArrayList<>();

        // i only takes the two outer faces (0 and dim - 1) on each axis
        for ( int i = 0; i < type.dim; i += (type.dim - 1))
            for ( int j = 0; j < type.dim; j++)
                for ( int k = 0; k < type.dim; k++)
                {
                    // For AER, i is 0 and then 31 (the step is dim - 1 = 31, and 62 ends the
                    // loop), while j and k each span 0 to 31, so the three calls fill the faces
                    // normal to x, y and z.
                    Chunk c = ModHelper.placeBlockWithReturnFast(world, pos.func_177982_a(i, j, k), wallState);
                    // Each touched chunk is kept only once, so the pass below visits every chunk a
                    // single time.
                    if(!chunks.contains(c))
                        chunks.add(c);

                    c = ModHelper.placeBlockWithReturnFast(world, pos.func_177982_a(j, i, k), wallState);
                    if(!chunks.contains(c))
                        chunks.add(c);

                    c = ModHelper.placeBlockWithReturnFast(world, pos.func_177982_a(k, j, i), wallState);
                        if(!chunks.contains(c))
                            chunks.add(c);
                }

        for(Chunk c: chunks) {
            System.out.println(c.func_76632_l().toString());
            // Passes the world each chunk's corner block position together with the tile entity
            // found at that position.
            world.func_175646_b(c.func_76632_l().func_180331_a(0, 0, 0), world.func_175625_s(c.func_76632_l().func_180331_a(0, 0, 0)));
        }
    }

    /**
     * Only rebuilds the interior and leaves the walls in place, which is why the reuse path in the
     * saved list calls this rather than generateDungeon.
     */
    public void resetDungeon(MinecraftServer server)
    {
        generateDungeonInterior(server);
    }

    public void generateDungeonInterior(MinecraftServer server)
    {
    }

    /**
     * The player key is written only when the dungeon is claimed, so unclaimed dungeons are saved
     * without it.
     */
    public NBTTagCompound writeNBT()
    {
        NBTTagCompound tag = new NBTTagCompound();

        tag.func_74768_a("type", type.ordinal());
        tag.func_74768_a("dim", dim);


        tag.func_74768_a("x", pos.func_177958_n());
        tag.func_74768_a("y", pos.func_177956_o());
        tag.func_74768_a("z", pos.func_177952_p());

        if (hasPlayer())
            tag.func_74778_a("player", player);

        return tag;
    }

    public void readNBT(NBTTagCompound tag)
    {
        dim = tag.func_74762_e("dim");
        // Type is stored by ordinal, so reordering or removing EType constants changes what saved
        // data loads as.
        type = EType.values()[tag.func_74762_e("type")];
        pos = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));

        // With no key, the field keeps its empty default, which restores the unclaimed state.
        if (tag.func_74764_b("player"))
            player = tag.func_74779_i("player");
    }
}
