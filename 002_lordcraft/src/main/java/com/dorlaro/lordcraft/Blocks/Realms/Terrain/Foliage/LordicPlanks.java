/*
 * Plain wooden planks block whose map colour is chosen by the caller; the hardness, resistance and
 * sound are fixed, and registration is left to BasicBlock.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Blocks.BasicBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class LordicPlanks extends BasicBlock
{
    
    public LordicPlanks(String name, MaterialColor color)
    {
        // Only the name and colour differ between instances.
        super(name, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, color).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a));
    }
    
}
