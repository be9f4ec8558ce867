package com.dorlaro.lordcraft.Util.Crafting;

import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlock;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlockType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;

/**
 * The block transmuter's tables, built from the coloured block registrations.
 */
public class InitCrafting {

    /**
     * For each block template, its lists of items: the transmuter picks a list by its index and an
     * item in it by its colour (0 = the plain vanilla block, 1..20 = the coloured kind's blocks in
     * colour order 0..19). STONE and GLOW hold one list per ECBlock kind of that template. PLANKS
     * and LOG are filled from the item tags whenever tags load (ModEvents.updatedTags): PLANKS
     * starts with a copy of defaultPlankList whose first item is the first plank of the tag,
     * followed by one single-item list per other plank; LOG holds one single-item list per log.
     * Each template has a list from the start, and the lists may be changed.
     */
    public static Map<ECBlockType, List<List<Item>>> transmuterMap = emptyMap();

    /**
     * The coloured planks' list: slot 0 is the plain plank (replaced by the first plank of the
     * planks tag when tags load), slots 1..20 the coloured planks in colour order.
     */
    public static List<Item> defaultPlankList = new ArrayList<Item>();

    private static Map<ECBlockType, List<List<Item>>> emptyMap() {
        Map<ECBlockType, List<List<Item>>> map = new EnumMap<ECBlockType, List<List<Item>>>(ECBlockType.class);
        // Every template gets a list, so map.get never returns null for any ECBlockType.
        for (ECBlockType type : ECBlockType.cached()) {
            map.put(type, new ArrayList<List<Item>>());
        }
        return map;
    }

    /**
     * Builds the tables. Call it once blocks and items are registered (the coloured blocks fill
     * ECBlock.blocks as they are made); calling it again builds them anew.
     */
    public static void init() {
        Map<ECBlockType, List<List<Item>>> map = emptyMap();
        List<Item> plankList = new ArrayList<Item>();

        for (ECBlock kind : ECBlock.cached()) {
            // One extra slot for the plain block at index 0. For example, a kind with 20 blocks
            // gives 21 items, and its block of colour 4 sits at index 5.
            List<Item> list = new ArrayList<Item>(kind.blocks.size() + 1);
            list.add(plainBlock(kind).func_199767_j());
            for (Block block : kind.blocks) {
                list.add(block.func_199767_j());
            }

            if (kind.ecBlockType == ECBlockType.PLANKS) {
                // Only the first planks kind makes the coloured plank list.
                if (plankList.isEmpty()) plankList = list;
            } else if (kind.ecBlockType != ECBlockType.LOG) {
                map.get(kind.ecBlockType).add(list);
            }
        }

        // Until the tags load, the planks template holds only the coloured plank list.
        map.get(ECBlockType.PLANKS).add(new ArrayList<Item>(plankList));

        defaultPlankList = plankList;
        // The finished map is published whole and last, so readers see either the old tables or
        // the new ones, never a half-built map.
        transmuterMap = map;
    }

    /**
     * The vanilla block a coloured kind turns back into with colour 0: cobblestone for the
     * cobble, planks for the planks, glowstone for the light-giving kinds, stone otherwise.
     */
    private static Block plainBlock(ECBlock kind) {
        // COBBLE is checked before its template decides.
        if (kind == ECBlock.COBBLE) return Blocks.field_150347_e;
        switch (kind.ecBlockType) {
            case PLANKS:
                return Blocks.field_196662_n;
            case GLOW:
                return Blocks.field_150426_aN;
            default:
                return Blocks.field_150348_b;
        }
    }

}
