/*
 * Keeps one world-saved list of dungeons and assigns players to them. get loads the shared
 * instance from the world's map storage, or creates one. On the server only, addPlayerToDungeon
 * claims the first unclaimed dungeon of the requested type. If none is free, it appends a new
 * dungeon beside the last one and claims that. Either way it then teleports the player to the
 * dungeon's entry. The list order is saved by index and decides where the next dungeon is placed.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Realms.TeleporterNull;
import com.dorlaro.lordcraft.Utils.Dungeon.Dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataDungeons extends WorldSavedData {

    private static final String NAME = "lordcraft_dungeon";
    private static final boolean IS_GLOBAL = true;
    /**
     * Dimension that every newly created dungeon is built in.
     */
    public static final int dungeonDim = 0;

    /**
     * Order matters: each new dungeon is placed relative to the last element of this list.
     */
    public List<Dungeon> dungeons = new ArrayList<>();

    public SavedDataDungeons()
    {
        super(NAME);
    }

    /**
     * Returns the single instance stored under NAME, registering a fresh empty one on first use so
     * that later calls get the same object.
     */
    public static SavedDataDungeons get(World world)
    {
        MapStorage storage = world.func_175693_T();

        SavedDataDungeons instance = (SavedDataDungeons) storage.func_75742_a(SavedDataDungeons.class, NAME);

        if (instance == null)
        {
            instance = new SavedDataDungeons();
            storage.func_75745_a(NAME, instance);
        }

        return instance;
    }

    public void addPlayerToDungeon(EntityPlayer player, Dungeon.EType type)
    {
        // Client worlds do nothing here; claiming and teleporting only happen on the server side.
        if(!player.field_70170_p.field_72995_K) {
            for (int i = 0; i < dungeons.size(); i++) {
                Dungeon dungeon = dungeons.get(i);
                // enterDungeon claims as a side effect, so only the first free dungeon of this
                // type is taken, and the loop stops there.
                if (dungeon.getType() == type && dungeon.enterDungeon(player)) {

                    dungeon.resetDungeon(player.func_184102_h());

                    //Trigger dungeon teleport
                    BlockPos entry = dungeon.getEntryLocation();

                    // A cross-dimension transfer has to come first, because the position call that
                    // follows only moves the player within the world they are already in.
                    if (player.field_70170_p.field_73011_w.getDimension() != dungeon.getDimension())
                        player.func_184102_h().func_184103_al().transferPlayerToDimension((EntityPlayerMP)player, dungeon.getDimension(), new TeleporterNull(player.func_184102_h().func_71218_a(dungeon.getDimension())));

                    ((EntityPlayerMP) player).field_71135_a.func_147364_a(entry.func_177958_n(), entry.func_177956_o(), entry.func_177952_p(),
                            ((EntityPlayerMP) player).field_70177_z, ((EntityPlayerMP) player).field_70125_A);
                    return;
                }
            }

            //Create a new dungeon next to the last one
            BlockPos pos = new BlockPos(0, 64, 0);

            // Spacing uses the last dungeon's type size: if the first AER dungeon sits at
            // (0,64,0), the next one goes to (32,64,0).
            if (dungeons.isEmpty() == false) {
                Dungeon last = dungeons.get(dungeons.size() - 1);
                pos = last.getPos().func_177982_a(last.getType().dim, 0, 0);
            }

            Dungeon dungeon = new Dungeon(dungeonDim, pos, type);

            dungeons.add(dungeon);

            //Regenerate and claim dungeon

            dungeon.generateDungeon(player.func_184102_h());

            // A newly built dungeon is always unclaimed, so this claim succeeds.
            dungeon.enterDungeon(player);


            //Trigger dungeon teleport

            BlockPos entry = dungeon.getEntryLocation();

            if (player.field_70170_p.field_73011_w.getDimension() != dungeon.getDimension())
                player.func_184102_h().func_184103_al().transferPlayerToDimension((EntityPlayerMP)player, dungeon.getDimension(), new TeleporterNull(player.func_184102_h().func_71218_a(dungeon.getDimension())));

            ((EntityPlayerMP) player).field_71135_a.func_147364_a(entry.func_177958_n(), entry.func_177956_o(), entry.func_177952_p(),
                       ((EntityPlayerMP) player).field_70177_z, ((EntityPlayerMP) player).field_70125_A);

            // Flags the data for saving; the reuse path returns before reaching this.
            this.func_76185_a();
        }
    }

    /**
     * Registers under NAME whatever name is passed in.
     */
    public SavedDataDungeons(String name) {
        super(NAME);
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Reads dungeon_0, dungeon_1 and so on, and stops at the first missing index.
        for (int i = 0; nbt.func_74764_b("dungeon_" + i); i++)
            dungeons.add(new Dungeon(nbt.func_74775_l("dungeon_" + i)));
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        // Writes contiguous indexes starting from zero, so the reader restores the same order.
        for (int i = 0; i < dungeons.size(); i++)
            compound.func_74782_a("dungeon_" + i, dungeons.get(i).writeNBT());
        return compound;
    }
}
