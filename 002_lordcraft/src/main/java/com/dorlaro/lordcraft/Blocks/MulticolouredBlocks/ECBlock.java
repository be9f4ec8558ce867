/*
 * Lists every base block kind that gets coloured variants, with the material, sound, harvest tool,
 * light level and category used to build it, plus switches for slab and stair variants. The
 * shorthand constructors all delegate to the full one and default to pickaxe, light 0 and one
 * shared material and sound. The public blocks list is filled from outside: each MultiColoredBlock
 * adds itself on construction, so after one registration pass it holds one full block per colour,
 * in colour order.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public enum ECBlock {
    COBBLE("cobble", ECBlockType.STONE, true, true),

    STONE("stone", ECBlockType.STONE, true, true),

    BBRICK("bbrick", ECBlockType.STONE, true, true),
    BBRICK_CRACKED("bbrick_cracked", ECBlockType.STONE, true, true),
    BBRICK_CARVED("bbrick_carved", ECBlockType.STONE, true, true),
    BRICK("brick", ECBlockType.STONE, true, true),
    /**
     * The only constant with its own material and sound and an axe as harvest tool.
     */
    PLANKS("planks", Material.field_151575_d, SoundType.field_185848_a, ToolType.AXE, 0, ECBlockType.PLANKS, true, true),

    STONE_PANEL("stone_panel", ECBlockType.STONE, true, true),

    PRIS_BRICK("pris_brick", ECBlockType.STONE, true, true),
    PRIS_DARK("pris_dark", ECBlockType.STONE, true, true),

    MARBLED("marbled", ECBlockType.STONE, true, true),
    MBBRICK("mbbrick", ECBlockType.STONE, true, true),
    MBRICK("mbrick", ECBlockType.STONE, true, true),
    TILE("tile", ECBlockType.STONE, true, true),

    /**
     * Light 15 with no slab or stair variants. MAGMA and OCT below keep light 15 but do get them.
     */
    GLOWSTONE("glowstone", 15, ECBlockType.GLOW),
    LANTERN("lantern", 15, ECBlockType.GLOW),
    LAMP("lamp", 15, ECBlockType.GLOW),
    NBRICK("nbrick", ECBlockType.STONE, true, true),
    NMBRICK("nmbrick", ECBlockType.STONE, true, true),
    SQUARES("squares", ECBlockType.STONE, true, true),
    MAGMA("magma", 15, ECBlockType.GLOW, true, true),
    OCT("oct", 15, ECBlockType.GLOW, true, true),

    BSTONE("bstone", ECBlockType.STONE, true, true),
    QSTONE("qstone", ECBlockType.STONE, true, true),
    SSTONE("sstone", ECBlockType.STONE, true, true);

    /**
     * One shared array from values(), so cached() avoids a copy per call. Writing into it would
     * change what every caller sees.
     */
    private static final ECBlock[] cachedVals = values();

    public static ECBlock[] cached() {
        return cachedVals;
    }

    public final boolean stairBlock, slabBlock;
    public final Material material;
    public final ToolType type;
    public final SoundType sType;
    public final int lightValue;
    public final ECBlockType ecBlockType;
    public final String name;

    /**
     * Mutable and public. The capacity of 20 matches the colours registered per kind, and slabs
     * and stairs are never added to it.
     */
    public List<Block> blocks;

    ECBlock(String name, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
        this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, 0, blockType, stairBlock, slabBlock);
    }

    ECBlock(String name, Material material, SoundType sType, ToolType type, int lightValue, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
        this.name = name;
        this.material = material;
        this.type = type;
        this.lightValue = lightValue;
        this.ecBlockType = blockType;
        this.stairBlock = stairBlock;
        this.slabBlock = slabBlock;
        this.sType = sType;
        blocks = new ArrayList<>(20);
    }

    /**
     * Glow shorthand: the stair and slab switches are both false.
     */
    ECBlock(String name, int lightValue, ECBlockType blockType) {
        this(name, Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, lightValue, blockType, false, false);
    }

    ECBlock(String name, int lightValue, ECBlockType blockType, boolean stairBlock, boolean slabBlock) {
        this(name,  Material.field_151576_e, SoundType.field_185851_d, ToolType.PICKAXE, lightValue, blockType, stairBlock, slabBlock);
    }

    public String getName() {
        return name;
    }
}
