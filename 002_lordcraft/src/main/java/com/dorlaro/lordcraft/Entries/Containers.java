/*
 * Names every container type that the mod's blocks, items and UI open, each by a lordcraft id.
 * Each public id string pairs with an object holder field that Forge fills from the container
 * registry after registration. The fields are null before that point, and whatever registers the
 * types has to use exactly these ids.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContBig;
import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchContSmall;
import com.dorlaro.lordcraft.Blocks.BlockTransmuter.TransmuterContainer;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeContainer;
import com.dorlaro.lordcraft.Blocks.Furnace.FurnaceContainer;
import com.dorlaro.lordcraft.Blocks.Levitator.LevitatorContainer;
import com.dorlaro.lordcraft.Blocks.LootChest.LootChestContainer;
import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterContainer;
import com.dorlaro.lordcraft.Items.Book.BookContainer;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Entries file for modded containers
 */
@SuppressWarnings("unchecked")
public class Containers
{
	public static final String BOOK_ID = "lordcraft:book_container";
	@ObjectHolder(BOOK_ID)
	public static ContainerType<BookContainer> BOOK_CONTAINER;

	/**
	 * The arcane workbench has two container types, a small and a big one, under separate ids, so
	 * each needs its own registration.
	 */
	public static final String WORKBENCH_ID = "lordcraft:arcane_workbench";
	@ObjectHolder(WORKBENCH_ID)
	public static ContainerType<ArcaneWorkbenchContSmall> WORKBENCH_CONTAINER;

	public static final String WORKBENCH_BIG_ID = "lordcraft:arcane_workbench_big";
	@ObjectHolder(WORKBENCH_BIG_ID)
	public static ContainerType<ArcaneWorkbenchContBig> WORKBENCH_BIG_CONTAINER;

	public static final String SPELL_CRAFTER_ID = "lordcraft:spell_crafter";
	@ObjectHolder(SPELL_CRAFTER_ID)
	public static ContainerType<SpellCrafterContainer> SPELL_CRAFTER_CONTAINER;

	public static final String BLOCK_TRANSMUTER_ID = "lordcraft:block_transmuter";
	@ObjectHolder(BLOCK_TRANSMUTER_ID)
	public static ContainerType<TransmuterContainer> BLOCK_TRANSMUTER;

	/**
	 * Unlike the other ids here, the furnace, forge, workbench, spell crafter and transmuter ids
	 * have no _container suffix; a holder only resolves when its string matches the registered
	 * name exactly.
	 */
	public static final String FURNACE_ID = "lordcraft:furnace";
	@ObjectHolder(FURNACE_ID)
	public static ContainerType<FurnaceContainer> FURNACE;

	public static final String FORGE_ID = "lordcraft:forge";
	@ObjectHolder(FORGE_ID)
	public static ContainerType<ForgeContainer> FORGE;

	/**
	 * Dialogue comes from the UI package rather than from a block or item, but it is injected the
	 * same way.
	 */
	public static final String DIALOGUE_ID = "lordcraft:dialogue_container";
	@ObjectHolder(DIALOGUE_ID)
	public static ContainerType<DialogueContainer> DIALOGUE_CONTAINER;

	public static final String LEVITATOR_ID = "lordcraft:levitator_container";
	@ObjectHolder(LEVITATOR_ID)
	public static ContainerType<LevitatorContainer> LEVITATOR_CONTAINER;

	public static final String LOOT_CHEST_ID = "lordcraft:loot_chest_container";
	@ObjectHolder(LOOT_CHEST_ID)
	public static ContainerType<LootChestContainer> LOOT_CHEST_CONTAINER;

}
