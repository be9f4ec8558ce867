/*
 * Item that stores up to four mana pips taken from a player's maximum. It keeps pips, type and
 * owner id in an NBT compound under vcTag. Right-click on the server, with VOID_ENERGY researched,
 * calls addEnergy or, while sneaking, takeEnergy. Both read the compound through getVCTag, change
 * the player's ManaData, mark it dirty, sync it and write the compound back. The stored pips then
 * drive the tint, the durability bar, the tooltip and the burn time, and the stack returns itself
 * as its container item.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VoidCrystal extends BasicItem implements IColoredItem
{

    private static final String vcTag = "lord:vc";
    /**
     * Pip capacity: addEnergy stops at this count, and getColor and the durability bar scale
     * against it.
     */
    private static final int maxFill = 4;
    /**
     * Bar step per missing pip; 0.25 times the 4 pips of maxFill spans 0 to 1.
     */
    private static final double multi = 0.25;

    public VoidCrystal(String name)
    {
        super(name, 1, 0);
        
        LordCraft.proxy.registerForColor(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	// Players failing isPlayerReal and non-server worlds get only the parent result, so the
    	// ServerPlayerEntity casts in addEnergy and takeEnergy run only past these checks.
    	if(!ModHelper.isPlayerReal(playerIn)) return super.func_77659_a(worldIn, playerIn, handIn);
    	if(!ModHelper.isServerWorld(worldIn)) return super.func_77659_a(worldIn, playerIn, handIn);
    	ItemStack stack = playerIn.func_184586_b(handIn);
    	
    	if(!DataStorageHelper.hasResearch(playerIn, EResearch.VOID_ENERGY)) return super.func_77659_a(worldIn, playerIn, handIn);
    	
    	// Sneaking drains the crystal back into the player, otherwise it absorbs a pip
    	if(playerIn.func_213453_ef()) {
    		takeEnergy(playerIn, stack);
    	} else {
        	addEnergy(playerIn, stack);
    	}
    	
        // Every path returns the parent result, whether or not a pip moved.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
    
    
    
    @Override
    public int getColor(ItemStack stack, int layer)
    {
    	if(layer == 1) {
        	CompoundNBT tag = getVCTag(stack);
        	int type = tag.func_74762_e("type");
        	int energy = tag.func_74762_e("pips");
        	
        	if(energy > 0) {
        		// Blends from CONSTELLATION_COLORS[0] towards the entry for type, with energy and
        		// maxFill as the step, e.g. 2 of 4. Type is stored as element plus one, which
        		// leaves index 0 for the base.
        		return ColorHelper.interpolate(ColorHelper.CONSTELLATION_COLORS[0], ColorHelper.CONSTELLATION_COLORS[type], energy, maxFill);
        	} else {
        		// An empty crystal uses ELEMENTALCOLOURS[0], whatever type it last held.
        		return ColorHelper.ELEMENTALCOLOURS[0];
        	}
    	}
    	return ColorHelper.WHITE;
    }
    
    private static void initNBT(ItemStack stack) 
    {
    	CompoundNBT nbt = stack.func_196082_o();
    	// Returns early when the compound exists, so stored pips and owner are never reset; only a
    	// stack without it gets the base values.
    	if(nbt.func_74764_b(vcTag)) return;
    	
    	nbt.func_218657_a(vcTag, baseVCTag());
    	stack.func_77982_d(nbt);
    }
    
    private static CompoundNBT baseVCTag() 
    {
    	CompoundNBT nbt = new CompoundNBT();
    	nbt.func_74768_a("pips", 0);
    	nbt.func_74768_a("type", 0);
    	nbt.func_74778_a("id", "");
    	
    	return nbt;
    }
    
    private static CompoundNBT getVCTag(ItemStack stack)
    {
    	// Every reader goes through initNBT first, so even a tooltip or burn time check writes the
    	// base compound onto a bare stack.
    	initNBT(stack);
    	return stack.func_196082_o().func_74775_l(vcTag);
    }
    
    public static void addEnergy(PlayerEntity player, ItemStack stack)
    {
    	CompoundNBT tag = getVCTag(stack);
        String id = tag.func_74779_i("id");
        
        // Only an unowned crystal, or one already owned by this player, can be filled.
        if(!(id.equals("") || id.equals(player.func_189512_bd()))) return;
        
        int energy = tag.func_74762_e("pips");
        if(energy >= maxFill) return;
        ManaSavedData savedData = ManaSavedData.get(player);
		ManaData data = savedData.data.get(player);
		
		// A player with no maximum pips left gets nothing. Otherwise one pip moves from the
		// maximum into the crystal and the current pips drop by one, never below 0, e.g. 3 of 5
		// becomes 2 of 4.
		if(data.maxPips > 0) {
			data.maxPips -= 1;
			data.pips = Math.max(0, data.pips -1);
			
			energy++;
			
	        LordicSavedData lordicSavedData = LordicSavedData.get(player);
	        LordicData lData = lordicSavedData.data.get(player);
		    
	        tag.func_74768_a("pips", energy);
	        // Type follows the filler's primaryElement plus one, so a later fill by the same owner
	        // with another element recolors the whole crystal.
	        tag.func_74768_a("type", lData.primaryElement + 1);
	        tag.func_74778_a("id", player.func_189512_bd());
	        
		    // The dirty mark and sync run after the ManaData change, so the client receives the
		    // new maximum.
		    savedData.func_76185_a();
		    savedData.data.syncToClient((ServerPlayerEntity) player);
	        
	    	CompoundNBT nbt = stack.func_196082_o();
	    	// The edited compound is written back under vcTag before the tag is set on the stack.
	    	nbt.func_218657_a(vcTag, tag);
	    	stack.func_77982_d(nbt);
		} 
		
    }
    
    public static void takeEnergy(PlayerEntity player, ItemStack stack)
    {
    	CompoundNBT tag = getVCTag(stack);
        String id = tag.func_74779_i("id");
        
        // Only the recorded owner may drain, which also turns away every player from a crystal
        // whose id was cleared.
        if(!id.equals(player.func_189512_bd())) return;
        
        int energy = tag.func_74762_e("pips");
        if(!(energy > 0)) return;
        
        ManaSavedData savedData = ManaSavedData.get(player);
		ManaData data = savedData.data.get(player);
		
		// Only the maximum is restored and current pips are not refunded, so a fill followed by a
		// drain costs one current pip whenever the player had any.
		data.maxPips += 1;
		energy--;
		
		String newOwner = "";
		
		// The owner is cleared when the last pip leaves, so any player may fill the crystal again.
		if(energy > 0) newOwner = player.func_189512_bd();
		
        LordicSavedData lordicSavedData = LordicSavedData.get(player);
        LordicData lData = lordicSavedData.data.get(player);
	    
        tag.func_74768_a("pips", energy);
        // Type is rewritten from the drainer's element even while pips remain.
        tag.func_74768_a("type", lData.primaryElement + 1);
        tag.func_74778_a("id", newOwner);
        
	    savedData.func_76185_a();
	    savedData.data.syncToClient((ServerPlayerEntity) player);
        
    	CompoundNBT nbt = stack.func_196082_o();
    	nbt.func_218657_a(vcTag, tag);
    	stack.func_77982_d(nbt);
    }
    
    public static int getEnergy(ItemStack stack)
    {
    	CompoundNBT tag = getVCTag(stack);
    	return tag.func_74762_e("pips");
    }
    
    public static String getOwner(ItemStack stack)
    {
    	CompoundNBT tag = getVCTag(stack);
    	
    	return tag.func_74779_i("id");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        
        if(stack == null) return;
        if(stack.func_190926_b()) return;
        
        CompoundNBT tag = getVCTag(stack);
    	int energy = tag.func_74762_e("pips");
    	String id = tag.func_74779_i("id");
        
        tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.void_crystal.pips"), " \u00A7b", energy)));
        // The stored id is compared with the local client player's; an empty id adds neither owner
        // line.
        if(!id.equals("")) {
        	if (id.equals(Minecraft.func_71410_x().field_71439_g.func_189512_bd())) tooltip.add(new TranslationTextComponent("lordcraft.void_crystal.owner"));
        	else tooltip.add(new TranslationTextComponent("lordcraft.void_crystal.not_owner"));
        }
        
        tooltip.add(new TranslationTextComponent("lordcraft.void_crystal.use1"));
        tooltip.add(new TranslationTextComponent("lordcraft.void_crystal.use2"));
    }
    
    @Override
    public boolean showDurabilityBar(ItemStack stack) 
    {
    	return true;
    }
    
    @Override
    public double getDurabilityForDisplay(ItemStack stack) 
    {
    	// The value falls as pips are added: 0 pips gives 1.0, 3 pips give 0.25 and a full 4 give
    	// 0.
    	return (maxFill - getEnergy(stack)) * multi;
    }
    
    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) 
    {
    	// The bar color stays fixed whatever the fill.
    	return ColorHelper.MAGMITE;
    }
    
    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) 
    {
        return 360000;
    }
    
    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable IRecipeType<?> recipeType)
    {
    	CompoundNBT tag = getVCTag(itemStack);
    	int pips = tag.func_74762_e("pips");
    	
    	// With no running server only the base rate applies. Otherwise an owner with
    	// FAST_VOID_CRYSTALS doubles it, e.g. 3 pips burn 9600 instead of 4800; an empty crystal
    	// gives 0 either way.
    	if(LordCraft.server != null) {
    		String id = tag.func_74779_i("id");
    		if(DataStorageHelper.hasResearchServer(id, EResearch.FAST_VOID_CRYSTALS))
    			return pips * 3200;
    	}
    	
    	return pips * 1600;
    }
    
    @Override
    public boolean hasContainerItem(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public ItemStack getContainerItem(ItemStack itemStack)
    {
    	// The same stack instance is handed back as the container item, not a copy.
    	return itemStack;
    }
    
}
