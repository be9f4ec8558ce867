/*
 * A forge block with an arcaneForgeTE. Its plain and advanced kinds share this class and differ
 * only in whether func_149739_a's string contains "adv_". That test sets the new tile entity's
 * upgraded flag and picks GUI 6 over 5 on activation. On removal the tile entity's inventory is
 * dropped at the position before the tile entity there is cleared.
 */
package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeTE;
import com.dorlaro.lordcraft.LordCraft;

import javax.annotation.Nonnull;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class arcaneForge extends transparentBlock implements ITileEntityProvider
{

    public arcaneForge(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, num);
    }

    public arcaneForge(EBlocks block, Object[] preset, int num) {
        super(block, preset, num);
    }

    public arcaneForge(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound, num);
    }

    public arcaneForge(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound, num);
    }

    public arcaneForge(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, num);
    }

    @Nonnull
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        arcaneForgeTE te = new arcaneForgeTE();
        // If the name lacks "adv_", the tile entity gets upgraded false, so the advanced forge's
        // name must keep that substring.
        te.upgraded = this.func_149739_a().contains("adv_");
        return te;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The id is 5 by default. It becomes 6 when the block found at pos has "adv_" in its name;
        // this block is read from the world rather than taken from this.
        int guiID = 5;
        if (world.func_180495_p(pos).func_177230_c().func_149739_a().contains("adv_")){
            guiID = 6;
        }
        // The GUI opens for any hand or held item, and the method answers true in every case.
        player.openGui(LordCraft.instance, guiID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Full width and depth, 0.7 high. The 0.7F literal widens to about 0.699999988 as a
        // double.
        return new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.7F, 1.0);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {

        // The cast is unchecked, so the tile entity at pos must be the arcaneForgeTE that
        // func_149915_a made.
        arcaneForgeTE te = (arcaneForgeTE) world.func_175625_s(pos);
        // The contents are dropped before the call below clears the tile entity at pos; the
        // reverse order would lose them.
        InventoryHelper.func_180175_a(world, pos, te);

        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}
