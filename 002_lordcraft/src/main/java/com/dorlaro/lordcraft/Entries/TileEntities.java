/*
 * Holds the registry names and holder fields for the mod's block entity types. Each string
 * constant names one type under the lordcraft namespace, and the field below it carries that same
 * string in @ObjectHolder, so Forge assigns the registered TileEntityType to it once registration
 * has run. Nothing here does work of its own: other code only reads the fields. Before injection,
 * or if nothing is registered under a name, a field stays null. The generic argument on each field
 * only shapes the type callers get back without a cast.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Blocks.Basin.BasinTE;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterTE;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceTE;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceTE;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Blocks.TranslocationMatrix.TranslocationTE;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

public class TileEntities 
{
	//Regular Workbench
	public static final String ARCANE_WORKBENCH = "lordcraft:workbench";
	/**
	 * The wildcard type argument means code reading this field gets TileEntityType<?> and must
	 * cast before working with a specific block entity class.
	 */
	@ObjectHolder(ARCANE_WORKBENCH)
	public static TileEntityType<?> ARCANE_WORKBENCH_TE;
	
	//Arcane Basin
	public static final String ARCANE_BASIN = "lordcraft:basin";
	@ObjectHolder(ARCANE_BASIN)
	public static TileEntityType<BasinTE> ARCANE_BASIN_TE;
	
	//Spell Crafter
	public static final String SPELL_CRAFTER = "lordcraft:spell_crafter";
	@ObjectHolder(SPELL_CRAFTER)
	public static TileEntityType<BasinTE> SPELL_CRAFTER_TE;
	
	//Ritual Circle Block
	public static final String RITUAL_CIRCLE = "lordcraft:ritual_circle";
	@ObjectHolder(RITUAL_CIRCLE)
	public static TileEntityType<RitualTE> RITUAL_CIRCLE_TE;
	
	//Transmuter
	public static final String BLOCK_TRANSMUTER = "lordcraft:block_transmuter";
	@ObjectHolder(BLOCK_TRANSMUTER)
	public static TileEntityType<TransmuterTE> BLOCK_TRANSMUTER_TE;
	
	//Furnace Block
	public static final String FURNACE = "lordcraft:furnace";
	@ObjectHolder(FURNACE)
	public static TileEntityType<FurnaceTE> FURNACE_TE;
	

	//Forge
	public static final String FORGE = "lordcraft:forge";
	@ObjectHolder(FORGE)
	public static TileEntityType<ForgeTE> FORGE_TE;
	
	// Translocation Matrix
	public static final String TRANSLOCATION_MATRIX = "lordcraft:translocation_matrix";
	@ObjectHolder(TRANSLOCATION_MATRIX)
	public static TileEntityType<TranslocationTE> TRANSLOCATION_MATRIX_TE;
	
	// Player Interface Block
	public static final String PLAYER_INTERFACE = "lordcraft:player_interface";
	@ObjectHolder(PLAYER_INTERFACE)
	public static TileEntityType<PlayerInterfaceTE> PLAYER_INTERFACE_TE;
	
	// Levitator Block
	public static final String LEVITATOR = "lordcraft:levitator";
	@ObjectHolder(LEVITATOR)
	public static TileEntityType<PlayerInterfaceTE> LEVITATOR_TE;
	
	// Lord Altar
	public static final String ALTAR = "lordcraft:altar";
	@ObjectHolder(ALTAR)
	public static TileEntityType<AltarTE> ALTAR_TE;
	
	// Loot Chest
	public static final String LOOT_CHEST = "lordcraft:loot_chest";
	@ObjectHolder(LOOT_CHEST)
	public static TileEntityType<AltarTE> LOOT_CHEST_TE;
}
