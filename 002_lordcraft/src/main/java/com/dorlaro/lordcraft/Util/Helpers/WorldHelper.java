package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.LordCraft;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class WorldHelper {

    /**
     * The seed of the running server's overworld, read through LordCraft.server. With no server
     * running (it is set once the server has started) this gives 0.
     */
    public static long getSeed() {
        MinecraftServer server = LordCraft.server;
        // A value of 0 stands in for the seed until LordCraft.server is set.
        if (server == null) return 0L;
        ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
        return overworld == null ? 0L : overworld.func_72905_C();
    }

    /**
     * The world of a dimension given by its id, the text of its key's location (for example
     * "minecraft:overworld" or "lordcraft:lord_realms"). The given world is returned when it is
     * that dimension; otherwise the world is looked up on the server (the given world's, or
     * LordCraft.server). Null when the id is not a valid location, or when no server is at hand
     * (a client knows only its own world), or when the server has no such world.
     */
    public static World getWorld(String dimId, World world) {
        if (dimId == null) return null;
        // This call returns null for text that is not a valid location, so a bad id never throws.
        ResourceLocation location = ResourceLocation.func_208304_a(dimId);
        if (location == null) return null;

        // This check comes before any server lookup, so a client can still find its own world.
        if (world != null && world.func_234923_W_().func_240901_a_().equals(location)) return world;

        // On the client the world gives no server, so this falls back to LordCraft.server.
        MinecraftServer server = world == null ? null : world.func_73046_m();
        if (server == null) server = LordCraft.server;
        if (server == null) return null;

        RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, location);
        return server.func_71218_a(key);
    }

    /**
     * Tells the clients watching the position that its block changed (flag 3: neighbours and
     * clients), so they get its state and its tile entity's data again.
     */
    public static void updateBlock(World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // Passing the same state as old and new changes nothing in the world. It only sends the
        // block and tile entity data out again.
        world.func_184138_a(pos, state, state, 3);
    }

    /**
     * Breaks a block as the player would by hand: the block break event is fired for the player
     * (so protection and experience handlers see it, and a cancelled event leaves the block), the
     * block is removed through the player, and, when drop is set and the player is not in
     * creative, its drops and experience are spawned at dropPos (for example at the player, so
     * the items gather there). The drops are those of a tool with the given fortune level and,
     * when silk is set, silk touch (no experience then). Air, unbreakable blocks, blocks whose
     * harvest level is above harvestLevel and positions the player may not change are left.
     * Returns whether the block was removed.
     */
    public static boolean destroyBlockAsPlayer(PlayerEntity player, ServerWorld world, BlockPos pos, BlockPos dropPos, boolean drop, int fortune, boolean silk, int harvestLevel) {
        if (!(player instanceof ServerPlayerEntity)) return false;
        ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;

        BlockState state = world.func_180495_p(pos);
        if (state.func_196958_f()) return false;
        // A hardness below zero marks an unbreakable block.
        if (state.func_185887_b(world, pos) < 0.0F) return false;
        if (state.getHarvestLevel() > harvestLevel) return false;
        // This covers spawn protection and other limits on what the player may change.
        if (!world.func_175660_a(player, pos)) return false;

        // A result of -1 means the break event was cancelled. Any other value is the experience to
        // drop.
        int exp = ForgeHooks.onBlockBreakEvent(world, serverPlayer.field_71134_c.func_73081_b(), serverPlayer, pos);
        if (exp == -1) return false;

        // The tile entity is read before removal because removing the block clears it, and the
        // drops may depend on its data.
        TileEntity tileEntity = world.func_175625_s(pos);
        boolean harvest = drop && !player.func_184812_l_();

        // Removal goes through the block, so blocks with custom break behaviour, such as
        // multi-part blocks, handle it themselves.
        boolean removed = state.removedByPlayer(world, pos, player, harvest, world.func_204610_c(pos));
        if (!removed) return false;
        state.func_177230_c().func_176206_d(world, pos, state);

        if (harvest) {
            // A fresh tool stack carries only the enchantments added below, so the loot tables see
            // exactly this fortune and silk touch.
            ItemStack tool = new ItemStack(Items.field_151046_w);
            if (fortune > 0) tool.func_77966_a(Enchantments.field_185308_t, fortune);
            if (silk) tool.func_77966_a(Enchantments.field_185306_r, 1);

            List<ItemStack> drops = Block.func_220077_a(state, world, pos, tileEntity, player, tool);
            for (ItemStack stack : drops) {
                Block.func_180635_a(world, dropPos, stack);
            }
            // Extra drops from the block go to pos, not dropPos.
            state.func_215706_a(world, pos, tool);

            // Experience is held back with silk touch, as breaking by hand would do.
            if (exp > 0 && !silk) state.func_177230_c().func_180637_b(world, dropPos, exp);
        }
        return true;
    }

}
