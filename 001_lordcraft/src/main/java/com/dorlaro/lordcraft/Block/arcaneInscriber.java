/*
 * A block with an arcaneInscriberTE that opens GUI 2 when activated and has a centred box narrower
 * than a full block. On removal it drops the stack in the tile entity's slot 0, if there is one,
 * at the tile entity's own coordinates. It then clears the tile entity at pos. The constructors
 * pass their settings unchanged to transparentBlock.
 */
package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberTE;
import com.dorlaro.lordcraft.LordCraft;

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

public class arcaneInscriber extends transparentBlock implements ITileEntityProvider
{

    public arcaneInscriber(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, num);
    }

    public arcaneInscriber(EBlocks block, Object[] preset, int num) {
        super(block, preset, num);
    }

    public arcaneInscriber(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound, num);
    }

    public arcaneInscriber(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound, num);
    }

    public arcaneInscriber(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, num);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // A fresh tile entity is made on every call, and meta is ignored.
        return new arcaneInscriberTE();
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {

        // The cast is unchecked, so the tile entity at pos must be the arcaneInscriberTE made by
        // func_149915_a.
        arcaneInscriberTE te = (arcaneInscriberTE) world.func_175625_s(pos);
        // Only slot 0 is read and dropped here.
        ItemStack itemstack = te.func_70301_a(0);
        // A null slot 0 means there is nothing to drop, and the removal still goes on to clear the
        // tile entity.
        if(itemstack != null){
            InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
        }
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {


        // The id is fixed at 2 whatever the player, hand or held item, and the method returns true
        // in every case.
        int guiID = 2;



        player.openGui(LordCraft.instance, guiID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        return true;

    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box is inset 0.075 on each side, so it runs from 0.075 to 0.925: 0.85 wide and
        // centred, and 0.8 high. The float literals widen to doubles with slight error; for
        // example 0.8F becomes about 0.800000012.
        return new AxisAlignedBB(0.075F, 0.0, 0.075F, 0.925F, 0.8F, 0.925F);
    }
}
