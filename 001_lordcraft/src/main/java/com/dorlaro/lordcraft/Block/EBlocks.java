/*
 * Gives each block of the mod a fixed string and finds the Block by looking that string up in
 * MainClass.blocks. A constant therefore resolves only once a block is stored there under exactly
 * that string.
 */
package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;

public enum EBlocks
{
	ARCANE_TABLE("arcanetableb"),
	ADV_ARCANE_TABLE("adv_arcanetableb"),
	ORE_CRYSTAL("orecrystalb"),
	ARCANE_INSCRIBER("arcaneinscriberb"),
	ADV_ARCANE_INSCRIBER("adv_arcaneinscriberb"),
	ARCANE_RESEARCHER("researchb"),
	ADV_ARCANE_RESEARCHER("adv_researchb"),
	ARCANE_FORGE("arcane_forgeb"),
	ADV_ARCANE_FORGE("adv_arcane_forgeb"),
	RUNE_FORGE("rune_forgeb"),
	CRYSTAL_BASIC("crystal_nullb"),
	CRYSTAL_WATER("crystal_waterb"),
	CRYSTAL_EARTH("crystal_earthb"),
	CRYSTAL_FIRE("crystal_fireb"),
	CRYSTAL_AIR("crystal_airb"),
	CRYSTAL_LIGHT("crystal_lightb"),
	MANA_BATTERY("mana_batteryb"),
	RUNIC_LAMP("runic_lampb"),
    METAL("metalb"),
    CRYSTAL_DARK("crystal_darkb");

	private final String blockName;

	EBlocks(String name)
	{
		blockName = name;
	}

	public String getName()
	{
		return this.blockName;
	}
	
	public static Block getBlock(EBlocks block)
	{
		return getBlock(block.getName());
	}
	/**
	 * All three getBlock forms end in this lookup. The instance form calls the static EBlocks
	 * form, and that form passes getName() here.
	 */
	public static Block getBlock(String blockName)
	{
		return MainClass.blocks.get(blockName);
	}
	
	public Block getBlock()
	{
		return getBlock(this);
	}
	
}
