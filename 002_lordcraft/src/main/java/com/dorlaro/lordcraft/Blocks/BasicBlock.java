package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

/**
 * Base block of the mod. Building one names it "lordcraft:name" and queues it in
 * ModBlocks.toRegister. Unless a subclass says otherwise, it can be harvested by hand and drops
 * itself whatever the tool, without a loot table.
 */
public class BasicBlock extends Block implements IModBlock {

    /** Index into MainClass.tabs of the creative tab the block's item goes in. */
    protected final int tab;

    /**
     * A plain stone-like block: hardness 1 and blast resistance 10000, a pickaxe at any level.
     */
    public BasicBlock(String name) {
        this(name, defaultProperties());
    }

    public BasicBlock(String name, AbstractBlock.Properties properties) {
        // Creative tab 0 unless given.
        this(name, properties, 0);
    }

    public BasicBlock(String name, AbstractBlock.Properties properties, int tab) {
        super(properties);
        this.tab = tab;
        this.initBlock(name);
    }

    /** The properties of the one-argument constructors here and in the subclasses of this package. */
    static AbstractBlock.Properties defaultProperties() {
        // Resistance 10000 makes it practically blastproof; harvest level -1 allows any pickaxe.
        return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.0F, 10000.0F).harvestTool(ToolType.PICKAXE).harvestLevel(-1);
    }

    @Override
    public BlockItem getBlockItem() {
        // tab must be a valid index into MainClass.tabs.
        return new BlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[tab]));
    }

    /**
     * True lets any player harvest the block, with or without the right tool; false leaves it to
     * the block's harvest tool and level.
     */
    public boolean overrideHarvest() {
        return true;
    }

    /**
     * True makes the block drop getDropStacks; false leaves the drops to its loot table.
     */
    public boolean overridesLootTable() {
        return true;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
        // With the override on, any player harvests it whatever the tool.
        return overrideHarvest() || super.canHarvestBlock(state, world, pos, player);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        if (overridesLootTable()) {
            // Either value may be absent from the builder and then reaches getDropStacks as null.
            Vector3d vec = builder.func_216024_a(LootParameters.field_237457_g_);
            ItemStack tool = builder.func_216024_a(LootParameters.field_216289_i);
            return getDropStacks(state, builder.func_216018_a(), vec, tool);
        }
        // Without the override the block's loot table decides the drops.
        return super.func_220076_a(state, builder);
    }

    /**
     * What the block drops when the loot table is overridden: one of itself, whatever the tool.
     * pos is where it was broken and tool the stack that broke it (either may be null).
     */
    public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d pos, ItemStack tool) {
        // Always one of itself, whatever the state or tool.
        return ModHelper.wrap(new ItemStack[]{new ItemStack(this)});
    }

}
