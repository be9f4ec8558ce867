/*
 * Tile entity state for a loot chest: which loot table it rolls and, per player id string, when
 * that player last looted. attemptLoot enforces a cooldown in hours read from the config, and
 * doLoot rolls the table at the chest's position and drops the items at the player. writeSynced
 * and readSynced save and load the table and timestamps. The configuration screen's network
 * messages change the table and wipe the timestamps.
 */
package com.dorlaro.lordcraft.Blocks.LootChest;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;
import com.dorlaro.lordcraft.Util.Config.MainConfig;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTables;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class LootChestTE extends ModTileEntity implements IModNamedContainerProvider {

    public static final ResourceLocation defaultTable = new ResourceLocation("lordcraft", "loot/default");
    /**
     * Null means no table was chosen, and getLootTable then falls back to defaultTable.
     */
    public ResourceLocation lootTable = null;
    /**
     * Maps each player's id string to the time of that player's last successful loot from this
     * chest.
     */
    public HashMap<String, LocalDateTime> times = new HashMap<>();

    public LootChestTE() {
        super(TileEntities.LOOT_CHEST_TE);
    }

    public boolean setLootTable(String resource){
        if (resource == null){
            this.lootTable = null;
            return true;
        } else {
            // A name is accepted if the running server's loot table manager knows it; otherwise it
            // must match a built-in table by namespace and path. On false the current table is
            // left as it was.
            ResourceLocation location = new ResourceLocation(resource);
            if (this.field_145850_b != null && this.field_145850_b.func_73046_m() != null
                    && this.field_145850_b.func_73046_m().func_200249_aQ().func_215304_a().contains(location)){
                this.lootTable = location;
                return true;
            }
            for (ResourceLocation loc : LootTables.func_215796_a()){
                if (loc.func_110624_b().equals(location.func_110624_b()) && loc.func_110623_a().equals(location.func_110623_a())){
                    this.lootTable = loc;
                    return true;
                }
            }
        }
        return false;
    }

    public boolean setLootTable(String namespace, String path){
        for (ResourceLocation loc : LootTables.func_215796_a()){
            if (loc.func_110624_b().equals(namespace) && loc.func_110623_a().equals(path)){
                this.lootTable = loc;
                return true;
            }
        }
        return false;
    }

    public ResourceLocation getLootTable(){
        return this.lootTable == null ? defaultTable : this.lootTable;
    }

    public int attemptLoot(PlayerEntity player){
        // The delay is in whole hours; 0 turns the cooldown off.
        int delay = MainConfig.MAIN.lootDelay.get();
        if (delay == 0){
            this.doLoot((ServerPlayerEntity) player, LocalDateTime.now());
            return -1;
        }
        String s = player.func_189512_bd();
        LocalDateTime d = this.times.get(s);
        if (d == null){
            this.doLoot((ServerPlayerEntity) player, LocalDateTime.now());
            return -1;
        } else {
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime whenAvailable = d.plusHours(delay);
            if (now.isAfter(whenAvailable)){
                this.doLoot((ServerPlayerEntity) player, now);
                return -1;
            } else {
                // Hours are truncated. With a 24-hour delay and a loot 10.5 hours ago, 13.5 hours
                // remain and 13 is returned, so less than one hour left gives 0. The value is
                // never negative because now is not after whenAvailable here.
                return (int)ChronoUnit.HOURS.between(now, whenAvailable);
            }
        }
    }

    public void doLoot(ServerPlayerEntity player, LocalDateTime now){
        ResourceLocation location = this.getLootTable();
        LootContext.Builder builder = new LootContext.Builder(player.func_71121_q());
        builder.func_216023_a(ModHelper.rand);
        // The loot origin is the chest's block corner, built from its integer x, y and z.
        builder.func_216021_b(LootParameters.field_237457_g_, new Vector3d(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()));
        LootContext ctx = builder.func_216022_a(LootParameterSets.field_216261_b);
        List<ItemStack> stacks = player.func_71121_q().func_73046_m().func_200249_aQ().func_186521_a(location).func_216113_a(ctx);
        for (ItemStack stack : stacks){
            InventoryHelper.func_180173_a(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack);
        }
        // The time is recorded only after every stack has been dropped, so an exception while
        // rolling or dropping leaves the player's cooldown unchanged.
        this.times.put(player.func_189512_bd(), now);
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        if (this.lootTable != null){
            // Key "lt" holds the table as its namespace:path string and is omitted when no table
            // is set.
            tag.func_74778_a("lt", this.lootTable.toString());
        }
        int i = 0;
        // Timestamps are stored as paired keys numbered from 0 with no gaps, for example
        // players0/times0 and players1/times1, because readSynced stops at the first missing
        // index.
        for (String s : this.times.keySet()){
            tag.func_74778_a(ModHelper.concat("players", i), s);
            tag.func_74778_a(ModHelper.concat("times", i), this.times.get(s).toString());
            i++;
        }
        return tag;
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        if (tag.func_74764_b("lt")){
            this.lootTable = new ResourceLocation(tag.func_74779_i("lt"));
        }
        int i = 0;
        while (true){
            String pi = ModHelper.concat("players", i);
            if (tag.func_74764_b(pi)){
                // LocalDateTime round-trips through the ISO text form that toString wrote in
                // writeSynced.
                this.times.put(tag.func_74779_i(pi), LocalDateTime.parse(tag.func_74779_i(ModHelper.concat("times", i))));
            } else break;
            i++;
        }
    }

    @Nullable
    @Override
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new LootChestContainer(syncId, playerInventory, this);
    }

    @Override
    public void handleNetworkMessageServer(String id, String ... data) {
        // Id "-0" comes from the screen's confirm button. With no data the chest resets to the
        // default table; otherwise data[0] is tried as a table name. The cooldowns are cleared
        // whether or not that name was accepted.
        if (id.equals("-0")){
            if (data.length==0){
                this.setLootTable(null);
            } else {
                this.setLootTable(data[0]);
            }
            this.times.clear();
        }
        if (id.equals("-1")){
            this.times.clear();
        }
    }
}
