/*
 * Base block for the elemental crystals, giving a shared chime sound and a default set of
 * properties that a subclass can replace through the second constructor, as BuddingCrystal does.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Crystal;

import com.dorlaro.lordcraft.Blocks.Elemental.ElementalBlock;
import com.dorlaro.lordcraft.Util.Events.ModSoundEvents;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;

public class CrystalBlock extends ElementalBlock
{

	/**
	 * Volume and pitch are 1.0, with CRYSTAL_CHIME in all five sound slots.
	 */
	public static final SoundType CRYSTAL_SOUND_TYPE = new ForgeSoundType(1.0F, 1.0F, ModSoundEvents.CRYSTAL_CHIME, ModSoundEvents.CRYSTAL_CHIME, ModSoundEvents.CRYSTAL_CHIME, ModSoundEvents.CRYSTAL_CHIME, ModSoundEvents.CRYSTAL_CHIME);
	
	public CrystalBlock(String name, int element)
	{
		
		// Hardness 1.0 and resistance 10000, pickaxe at harvest level -1, light level 5, and three
		// state predicates that all answer false.
		super(name, element,
				AbstractBlock.Properties
						.func_200945_a(Material.field_151573_f)
						.func_200948_a(1.0F, 10000.0F)
						.harvestTool(ToolType.PICKAXE)
						.harvestLevel(-1)
						.func_235838_a_(b -> 5)
						.func_226896_b_()
						.func_235847_c_((a, b, c) -> false)
						.func_235828_a_((a, b, c) -> false)
						.func_235842_b_((a, b, c) -> false)
						.func_200947_a(CRYSTAL_SOUND_TYPE));
		
	}
	
	public CrystalBlock(String name, int element, AbstractBlock.Properties properties)
	{
		
		super(name, element, properties);
		
	}
	
}
