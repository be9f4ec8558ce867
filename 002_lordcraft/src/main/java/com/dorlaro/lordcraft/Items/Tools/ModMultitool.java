package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;

/**
 * Pickaxe, axe and shovel in one tool of the given tier: it is each of the three kinds at the
 * tier's harvest level, so it digs what any of them digs at the tier's speed. It hits a little
 * harder than a pickaxe (3 above the tier, speed -2.8). Like BasicItem, it is named
 * "lordcraft:<name>", put in the mod's first tab and queued in ModItems.toRegister.
 */
public class ModMultitool extends ToolItem {

    public ModMultitool(String name, IItemTier tier) {
        // No block list is given: the three tool types added below make it dig at the tier's speed
        // whatever names one of them as harvest tool.
        super(3.0F, -2.8F, tier, Collections.emptySet(), new Item.Properties()
                .func_200916_a(MainClass.tabs[0])
                .addToolType(ToolType.PICKAXE, tier.func_200925_d())
                .addToolType(ToolType.AXE, tier.func_200925_d())
                .addToolType(ToolType.SHOVEL, tier.func_200925_d()));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        ModItems.toRegister.add(this);
    }

    /**
     * Whether a block mined with it drops: a block that asks for one of the three kinds drops when
     * the tier reaches its harvest level; of the others, what a pickaxe or a shovel takes (stone,
     * metal and anvils; snow) drops.
     */
    @Override
    public boolean func_150897_b(BlockState state) {
        ToolType tool = state.getHarvestTool();
        if (tool != null && this.getToolTypes(ItemStack.field_190927_a).contains(tool)) {
            // The tier must reach the block's level: VOID (4) takes a block needing 3, BASIC (2)
            // does not.
            return this.func_200891_d().func_200925_d() >= state.getHarvestLevel();
        }
        // Blocks naming no harvest tool of these kinds fall back to the pickaxe and shovel rules;
        // an axe adds nothing here.
        Material material = state.func_185904_a();
        return material == Material.field_151576_e || material == Material.field_151573_f || material == Material.field_151574_g
                || state.func_203425_a(Blocks.field_150431_aC) || state.func_203425_a(Blocks.field_150433_aE);
    }
}
