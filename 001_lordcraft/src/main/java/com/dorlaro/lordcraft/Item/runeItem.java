/*
 * Rune items cast elemental spells on the server, paid for from the player's fullest matching mana
 * battery. Each use resolves an attunement and a spell number, picks a battery by energy, and
 * computes a cost reduced by the player's discount. It then runs one of three actions: a sneaking
 * block click places or mines blocks, a plain right click launches a projectile, and a sneaking
 * right click pushes or applies effects. Items whose name contains "focus" and whose boundSpell is
 * 0 read both numbers from the stack's focus data through focusItem, and in control mode they
 * cycle and announce the linked rune instead of casting. The tooltip shows the linked rune and the
 * mana the item needs.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj4;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.CosmicProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.LightningProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.NatureProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj4;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Rune Item Class. Handles functions of rune items
 */
public class runeItem extends basicItem implements ILordCraftItem {
	
	////Runes////
	public int attunement = 0;
	/**
	 * Spell number, 1 to 9, that selects the case in every spell switch below. A value of 0 marks
	 * an item whose spell and attunement come from the stack's focus data, and that only happens
	 * if the item's name contains "focus".
	 */
	public int boundSpell = 0;
	public boolean corrupt = false;
	
	/**
	 * Constructor for the lordcraft item
	 * 
	 * @param item
	 * 		item enum entry
	 * @param tab
	 * 		index of the creative tab to add to
	 * @param attunement
	 * 		required attunement
	 * @param boundSpell
	 * 		bound spell
	 * @param corrupt
	 * 		is corrupted
	 */
    public runeItem(EItems item, int tab, int attunement, int boundSpell, boolean corrupt){
        // The enum entry and tab index go to basicItem. The three rune values are then copied into
        // the fields that both use methods start from.
        super(item, tab);
        
        ////Set Runes////
        this.attunement = attunement;
        this.boundSpell = boundSpell;
        this.corrupt = corrupt;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
    	// Builds one model location in the "lordcraft" domain from the unlocalized name minus its
    	// first five characters, with the "inventory" variant. It registers that location as the
    	// item's only variant, and the mesh definition returns it for every stack, so differing
    	// focus data never changes the model. Any exception is caught and ignored, which leaves
    	// the item without this model setup instead of stopping the load.
    	try{
        	final ModelResourceLocation resource = new ModelResourceLocation( "lordcraft:" + this.func_77658_a().substring(5), "inventory" );
        	ModelBakery.registerItemVariants(this, new ResourceLocation[] { resource });
        	ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition(){
        		public ModelResourceLocation func_178113_a(final ItemStack stack){
        			return resource;
        		}
        	} );
    	}catch(Exception e){
    	}
    }
    
    @Override
    public String getName() {
        // Returns the unlocalized name. That same string is searched for "focus" to decide whether
        // an item with no bound spell acts as a focus.
        return func_77658_a();
    }
    
    /**
     * Handles a use aimed at a block. Only a sneaking click does anything here: water, lava or a
     * lamp goes on the clicked face, or a 3x3x3 block of the world is mined. Every path returns
     * PASS.
     */
    public EnumActionResult func_180614_a(ItemStack itemStackIn,
			EntityPlayer playerIn, World worldIn, BlockPos pos,
			EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ){
    	// Only the server side resolves focus data, batteries and effects, and the client falls
    	// straight through to PASS.
    	if (!worldIn.field_72995_K){
    		// Starts from the fixed rune's values. For a focus these are replaced by its stored
    		// data, and for Cosmic or Any mana numElement is replaced by the element of the
    		// battery that gets picked.
    		int numElement = this.attunement;
    		int type = this.boundSpell;
    		if (type == 0){
    			// An item with no bound spell that is not a focus has nothing to cast.
    			if (!this.func_77658_a().contains("focus")){
    				return EnumActionResult.PASS;
    			}
    			// In control mode each use cycles the focus to the next rune and reports it,
    			// instead of casting. This returns PASS, so the game goes on to func_77659_a on the
    			// same click, which makes the move; here the current rune is only reported.
    			if (MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)){
    				//If control mode is active, report the rune
        			List<ITextComponent> toSend = new ArrayList<ITextComponent>();
        			// Stays 0 when the stack had no data yet, so a new focus reports None right
        			// after its base data is created.
        			int spell = 0;
        			// A stack with no NBT gets fresh focus data and is moved to rune index 0
        			// before anything reads from it.
        			if (!itemStackIn.func_77942_o()){
        				itemStackIn.func_77982_d(focusItem.generateBaseData());
    					focusItem.moveToRune(0, playerIn.field_71071_by, itemStackIn);
        			}
        			else{
        				// Reads the current linked spell without moving the focus.
        				spell = focusItem.getSpell(itemStackIn);
        			}
        			String text = "";
        			// Maps spell numbers 0 to 9 to names. Any other value leaves the text empty,
        			// so an empty line is sent.
        			if (spell == 0){ //None
            			text = "Linked Rune: None";
            		}
        			else if (spell == 1){ //Water
            			text = "Linked Rune: Water";
            		}
            		else if (spell == 2){ //Earth
            			text = "Linked Rune: Earth";
            		}
            		else if (spell == 3){ //Fire
            			text = "Linked Rune: Fire";
            		}
            		else if (spell == 4){ //Air
            			text = "Linked Rune: Air";
            		}
            		else if (spell == 5){ //Light
            			text = "Linked Rune: Light";
            		}
            		else if (spell == 6){ //Dark
            			text = "Linked Rune: Dark";
            		}
            		else if (spell == 7){ //Nature
            			text = "Linked Rune: Nature";
            		}
            		else if (spell == 8){ //Cosmic
            			text = "Linked Rune: Cosmic";
            		}
            		else if (spell == 9){ //Lightning
            			text = "Linked Rune: Lightning";
            		}
            		toSend.add(new TextComponentString(text));
            		// The array is sized from the list, so exactly the one built line is sent.
            		ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
            		// Returns before the battery search, so control mode never spends mana on this
            		// path.
            		return EnumActionResult.PASS;
    			}
    			else{
    				//If control mode is not active, set up the focus data in case it was missing
    				if (!itemStackIn.func_77942_o()){
        				// Outside control mode a stack with no data is set up the same way, so the
        				// reads below always find focus data.
        				itemStackIn.func_77982_d(focusItem.generateBaseData());
    					focusItem.moveToRune(0, playerIn.field_71071_by, itemStackIn);
        			}
    			}
    			// moveToRune runs with the stack's own stored index before getAttunement and
    			// getSpell, so both reads see whatever moveToRune writes for the current
    			// inventory.
    			focusItem.moveToRune(focusItem.getIndex(itemStackIn), playerIn.field_71071_by, itemStackIn);
    			numElement = focusItem.getAttunement(itemStackIn);
    			type = focusItem.getSpell(itemStackIn);
    		}
        	// Attunement 0 means the item needs no mana and casts nothing.
        	if (numElement == 0){
        		//Non Magic
        		return EnumActionResult.PASS;
        	}
        	
        	////Handle Attunement Finding////
        	manaStorageTE te = null;
        	// Natural mana checks elements 1 to 4 and keeps the battery with the most energy.
        	// Because the comparison is strict, a tie keeps the earlier element: Water 300, Earth
        	// 800 and Fire 800 pick Earth. numElement stays 7 in this branch, so the discount
        	// below is looked up for element 7.
        	if (numElement == 7){ //Natural
        		for (int i = 1; i < 5; i++){
        			// getLargestManaBattery may return null for an element, and such elements are
        			// skipped.
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        				}
        			}
        		}
        	}
        	else if (numElement == 8){ //Cosmic
        		for (int i = 5; i < 7; i++){
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        				}
        			}
        		}
        	}
        	else if (numElement == 9){ //Any
        		for (int i = 1; i < 7; i++){
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        					numElement = i;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        					numElement = i;
        				}
        			}
        		}
        	}
        	else{
        		// A single-element attunement, 1 to 6, asks for that element's largest battery
        		// directly.
        		te = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(numElement));
        	}
        	
        	////Find Energy////
        	int energy = 0;
        	// With no battery the energy is 0. A cost of 0 still passes the check below, so free
        	// spells work with no battery at all.
        	if (te != null){
        		energy = te.getEnergy();
        	}
        	
        	////Shift + Right Click////
        	int energyCost = 0;
        	// Block effects only happen while the player sneaks. A plain block click does nothing
        	// beyond the focus handling above.
        	if (playerIn.func_70093_af()){
        		
        		// Creative players skip both the price and the discount, so their cost stays 0.
        		if (!playerIn.func_184812_l_()){ //If not creative, subtract energy
            		// On this path only Earth mining has a price, 10000. Every other spell is
            		// free.
            		switch(type){
            		case 1: //Water - Place Water
            			energyCost = 0;
            			break;
            		case 2: //Earth - Destroy Blocks
            			energyCost = 10000;
            			break;
            		case 3: //Fire - Place Lava
            			energyCost = 0;
            			break;
            		case 4: //Air
            			energyCost = 0;
            			break;
            		case 5: //Light - Lamp Light
            			energyCost = 0;
            			break;
            		case 6: //Dark
            			energyCost = 0;
            			break;
            		case 7: //Nature
            			energyCost = 0;
            			break;
            		case 8: //Cosmic
            			energyCost = 0;
            			break;
            		case 9: //Lightning
            			energyCost = 0;
            			break;
            		}
            		// The discount percent is divided by 100.0, so no integer division happens,
            		// and the compound assignment truncates the result back to an int. For
            		// example, 10000 with a 33 percent discount becomes 10000 - 3300.0 = 6700.
            		energyCost -= energyCost * (ModHelper.getDiscountPercent(EElements.getElement(numElement), playerIn) / 100.0);
                }
        		
        		// Nothing happens, and nothing is charged, when the battery holds less than the
        		// discounted cost.
        		if (energy >= energyCost){
        			switch(type){
            		case 1: //Water Spell, Place Water
            			// The target is the block next to the clicked face, not the clicked block
            			// itself.
            			pos = pos.func_177972_a(facing);
                        // Water is placed only if the player may edit that position and the spot
                        // is air or already holds a still or flowing liquid.
                        if (playerIn.func_175151_a(pos, facing, itemStackIn) && (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockStaticLiquid || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockDynamicLiquid)){
                            // The pitch is randomised between 0.8 and 1.2.
                            worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                            // Sets the water state. The next lines call a method on the placed
                            // block and send block and neighbour updates so the new water is seen
                            // and acted on.
                            worldIn.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
                            ((BlockStaticLiquid) worldIn.func_180495_p(pos).func_177230_c()).func_189540_a(worldIn.func_180495_p(pos), worldIn, pos,null);
                            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
        					worldIn.func_175646_b(pos, null);
                        }
            			break;
            		case 2: //Earth Spell, Mine
            			EnumFacing up;
            			EnumFacing left;
            			// Picks two directions that lie in the plane of the clicked face, so up
            			// and left together span a 3x3 square around the clicked block. An X face
            			// uses UP/NORTH, a Y face uses WEST/NORTH, and a Z face uses UP/WEST.
            			if (facing.func_176740_k().equals(EnumFacing.Axis.X)){
            				up = EnumFacing.UP;
            				left = EnumFacing.NORTH;
            			}
            			else if (facing.func_176740_k().equals(EnumFacing.Axis.Y)){
            				up = EnumFacing.WEST;
            				left = EnumFacing.NORTH;
            			}
            			else {
            				up = EnumFacing.UP;
            				left = EnumFacing.WEST;
            			}
            			// A block is broken only if its harvest level is at most 4.
            			int mining_level = 4;
            			BlockPos location = pos;
            				// First layer: the clicked block and its eight neighbours in the face
            				// plane, each broken with sound through ModHelper.destroyBlock. The
            				// corners come from combining up or its opposite with left or its
            				// opposite.
            				if (mining_level >= worldIn.func_180495_p(location).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location))){
            					ModHelper.destroyBlock(worldIn, location, playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up)))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up).func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left)))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlock(worldIn, location.func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            			// The clicked face points out toward the player, so stepping the opposite
            			// way goes deeper. For a click on the top face at y=64, the layers are
            			// y=64, 63 and 62, which makes 27 blocks in total.
            			location = location.func_177972_a(facing.func_176734_d());
            			// The two deeper layers repeat the same nine positions but break blocks
            			// silently.
            			for (int i = 0; i < 2; i++){
            				if (mining_level >= worldIn.func_180495_p(location).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location))){
            					ModHelper.destroyBlockNoSound(worldIn, location, playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up)))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up).func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left)))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(left), playerIn.func_180425_c(), true, 5);
            				}
            				if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())))){
            					ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true, 5);
            				}
            				// Moves one block deeper after each layer.
            				location = location.func_177972_a(facing.func_176734_d());
            			}
            			break;
            		// The same checks and update steps as the water case, but with lava and its
            		// sound.
            		case 3: //Fire Spell, Make Lava
                        pos = pos.func_177972_a(facing);
                        if (playerIn.func_175151_a(pos, facing, itemStackIn) && (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockStaticLiquid || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockDynamicLiquid)){
                            worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187627_L, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                            worldIn.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
                            ((BlockStaticLiquid) worldIn.func_180495_p(pos).func_177230_c()).func_189540_a(worldIn.func_180495_p(pos), worldIn, pos,null);
                            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
                            worldIn.func_175646_b(pos, null);
                        }
            			break;
            		case 4: //Air Spell
            			break;
            		case 5: //Light Spell, Light Lamps
            			// The lamp goes on the clicked face, but only into air, not into liquid.
            			pos = pos.func_177972_a(facing);
            			if (playerIn.func_175151_a(pos, facing, itemStackIn) && (worldIn.func_175623_d(pos))){
            				// Places the RUNIC_LAMP default state with the combined flags 1, 2 and
            				// 8, then sends updates for the position.
            				worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 1 | 2 | 8);
                			worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
        					worldIn.func_175646_b(pos, null);
            			}
            			break;
            		case 6: //Dark Spell
            			break;
            		case 7: //Nature Spell
            			break;
            		case 8: //Cosmic Spell
            			break;
            		case 9: //Lightning Spell
            			break;
            		}
        			
        			// Takes the cost from the chosen battery and sends updates for its block so
        			// the new energy level is synced. If no battery was found, te is null and the
        			// exception is caught, which only happens when the cost was 0.
        			try{
        				te.moveEnergy(-energyCost, false);
        				te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
        				te.func_145831_w().func_175646_b(te.func_174877_v(), te);
        			}
        			catch(Exception e){
        				//No battery found
        			}
        		}
        	}
    	}
    	// Every path returns PASS, so this method never consumes the click.
    	return EnumActionResult.PASS;
    }
    
    /**
     * Handles a right click in the air or after a block click. A plain click launches the spell's
     * projectile, and a sneaking click runs the Air push or the Dark effects.
     */
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(@Nonnull ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand){
        // Server side only, for the same reason as the block-use path.
        if (!worldIn.field_72995_K){
        	int numElement = this.attunement;
        	int type = this.boundSpell;
        	
    		if (type == 0){
    			// An item with no bound spell that is not a focus does nothing.
    			if (!this.func_77658_a().contains("focus")){
    				return new ActionResult<ItemStack>(EnumActionResult.PASS,itemStackIn);
    			}
    			// Control mode returns straight after announcing the rune, as the block-use
    			// path does.
    			if (MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)){
    				//If controller mode is active, change rune
        			List<ITextComponent> toSend = new ArrayList<ITextComponent>();
        			// Stays 0 for a stack that only just got its data, so the first control-mode
        			// use links rune 0 and reports None.
        			int spell = 0;
        			if (!itemStackIn.func_77942_o()){
        				itemStackIn.func_77982_d(focusItem.generateBaseData());
    					focusItem.moveToRune(0, playerIn.field_71071_by, itemStackIn);
        			}
        			else{
        				// nextRune moves the focus to the next rune in the inventory and returns
        				// the new spell number. This is where control mode actually cycles.
        				spell = focusItem.nextRune(playerIn.field_71071_by, itemStackIn);
        			}
        			String text = "";
        			// Spell numbers 0 to 9 map to names. Any other value sends an empty line.
        			if (spell == 0){ //None
            			text = "Linked Rune: None";
            		}
        			else if (spell == 1){ //Water
            			text = "Linked Rune: Water";
            		}
            		else if (spell == 2){ //Earth
            			text = "Linked Rune: Earth";
            		}
            		else if (spell == 3){ //Fire
            			text = "Linked Rune: Fire";
            		}
            		else if (spell == 4){ //Air
            			text = "Linked Rune: Air";
            		}
            		else if (spell == 5){ //Light
            			text = "Linked Rune: Light";
            		}
            		else if (spell == 6){ //Dark
            			text = "Linked Rune: Dark";
            		}
            		else if (spell == 7){ //Nature
            			text = "Linked Rune: Nature";
            		}
            		else if (spell == 8){ //Cosmic
            			text = "Linked Rune: Cosmic";
            		}
            		else if (spell == 9){ //Lightning
            			text = "Linked Rune: Lightning";
            		}
            		toSend.add(new TextComponentString(text));
            		ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
            		// Returns before any cast or charge.
            		return new ActionResult<ItemStack>(EnumActionResult.PASS,itemStackIn);
    			}
    			else{
    				//If controller mode is not active, set up the focus data in case it was missing
    				if (!itemStackIn.func_77942_o()){
        				// A stack with no data is given base focus data so the reads below always
        				// succeed.
        				itemStackIn.func_77982_d(focusItem.generateBaseData());
    					focusItem.moveToRune(0, playerIn.field_71071_by, itemStackIn);
        			}
    			}
    			// As on the block-use path, moveToRune with the stored index runs before
    			// attunement and spell are read.
    			focusItem.moveToRune(focusItem.getIndex(itemStackIn), playerIn.field_71071_by, itemStackIn);
    			numElement = focusItem.getAttunement(itemStackIn);
    			type = focusItem.getSpell(itemStackIn);
    		}
    		// Attunement 0 needs no mana and casts nothing.
    		if (numElement == 0){
        		//Non Magic
        		return new ActionResult<ItemStack>(EnumActionResult.PASS,itemStackIn);
        	}
    		
        	//Handle Attunement Finding
        	manaStorageTE te = null;
        	// On this path Natural mana also records the winning element, so the discount uses
        	// that element. Ties keep the earlier element.
        	if (numElement == 7){ //Natural
        		for (int i = 1; i < 5; i++){
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        					numElement = i;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        					numElement = i;
        				}
        			}
        		}
        	}
        	else if (numElement == 8){ //Cosmic
        		// Cosmic mana checks elements 5 and 6 and keeps the fullest battery.
        		for (int i = 5; i < 7; i++){
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        					numElement = i;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        					numElement = i;
        				}
        			}
        		}
        	}
        	else if (numElement == 9){ //Any
        		// Any mana checks elements 1 to 6.
        		for (int i = 1; i < 7; i++){
        			manaStorageTE battery = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(i));
        			if (battery != null){
        				if (te == null){
        					te = battery;
        					numElement = i;
        				}
        				else if (battery.getEnergy() > te.getEnergy()){
        					te = battery;
        					numElement = i;
        				}
        			}
        		}
        	}
        	else{
        		// A single-element rune uses only its own element's largest battery.
        		te = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(numElement));
        	}
        	
        	//Find Energy
        	int energy = 0;
        	// A missing battery leaves the energy at 0.
        	if (te != null){
        		energy = te.getEnergy();
        	}
        	
        	//Right Click
        	int energyCost = 0;
        	// The projectile cast happens when the player is not sneaking.
        	if (!playerIn.func_70093_af()){
        		if (!playerIn.func_184812_l_()){ //If not creative, subtract energy
            		// Spells 1 to 6 cost 500, Nature and Cosmic cost 1000, and Lightning costs
            		// 2000. Creative players pay 0.
            		switch(type){
            		case 1: //Freeze!
            			energyCost = 500;
            			break;
            		case 2: //Blocks will rain down on you!
            			energyCost = 500;
            			break;
            		case 3: //Fire will rain down on your enemies!
            			energyCost = 500;
            			break;
            		case 4: //A shock push spell!
            			energyCost = 500;
            			break;
            		case 5: //A blinding light!
            			energyCost = 500;
            			break;
            		case 6: //A blinding darkness!
            			energyCost = 500;
            			break;
            		case 7: //A eerie nature aura!
            			energyCost = 1000;
            			break;
            		case 8: //A mysterious cosmic power!
            			energyCost = 1000;
            			break;
            		case 9: //A strong lightning bolt!
            			energyCost = 2000;
            			break;
            		}
            		// For example, Lightning at 2000 with a 10 percent discount costs 2000 - 200.0
            		// = 1800.
            		energyCost -= energyCost * (ModHelper.getDiscountPercent(EElements.getElement(numElement), playerIn) / 100.0);
                }
        		if (energy >= energyCost){
        			// Each case creates one projectile and aims it from the player's pitch and yaw
        			// with no inaccuracy. Only the velocity argument differs: 1.5, 1.8 or 2.
        			EntityThrowable proj = null;
        			switch(type){
            		case 1: //Freeze!
            			proj = new IceProj4(worldIn, playerIn);
            			proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
            			break;
            		case 2: //Blocks will rain down on you!
            			proj = new EarthProj4(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
            			break;
            		case 3: //Fire will rain down on your enemies!
            			proj = new FireProj4(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
            			break;
            		case 4: //A shock push spell!
            			proj = new AirProj4(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
            			break;
            		case 5: //A blinding light!
            			proj = new LightProj3(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.8F, 0.0F);
            			break;
            		case 6: //A blinding darkness!
            			proj = new DarkProj3(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.8F, 0.0F);
            			break;
            		case 7: //A eerie nature aura!
            			proj = new NatureProj(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
            			break;
            		case 8: //A mysterious cosmic power!
            			proj = new CosmicProj(worldIn, playerIn);
                    	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
            			break;
            		case 9: //A strong lightning bolt!
            			proj = new LightningProj(worldIn, playerIn);
            			proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
            			break;
            		}
            		// Spawns the projectile into the server world, and only then is the battery
            		// charged.
            		worldIn.func_72838_d(proj);
            		
            		// Charges the battery and syncs its block. A null battery, possible only at
            		// cost 0, is caught here.
            		try{
        				te.moveEnergy(-energyCost, false);
        				te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
        				te.func_145831_w().func_175646_b(te.func_174877_v(), te);
        			}
        			catch(Exception e){
        				//No battery found
        			}
        		}
        	}
        	else{
        		// Sneaking right click: Air and Dark cost 500 and everything else is free, and
        		// creative players pay nothing.
        		if (!playerIn.func_184812_l_()){ //If not creative, subtract energy
            		switch(type){
            		case 1: //Water
            			energyCost = 0;
            			break;
            		case 2: //Earth
            			energyCost = 0;
            			break;
            		case 3: //Fire
            			energyCost = 0;
            			break;
            		case 4: //Air - Push
            			energyCost = 500;
            			break;
            		case 5: //Light
            			energyCost = 0;
            			break;
            		case 6: //Dark - Potion effects
            			energyCost = 500;
            			break;
            		case 7: //Nature
            			energyCost = 0;
            			break;
            		case 8: //Cosmic
            			energyCost = 0;
            			break;
            		case 9: //Lightning
            			energyCost = 0;
            			break;
            		}
            		energyCost -= energyCost * (ModHelper.getDiscountPercent(EElements.getElement(numElement), playerIn) / 100.0);
                }
        		// The other spell types pass this check at cost 0 and have no case below, so they
        		// do nothing.
        		if (energy >= energyCost){
        			EntityThrowable proj = null;
        			switch(type){
            			case 4: //A shock push spell!
                			// The Air push sneaking cast spawns its own PushProj3 with velocity 2.
                			proj = new PushProj3(worldIn, playerIn);
                        	proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2F, 0.0F);
                			worldIn.func_72838_d(proj);
                			break;
            			case 6: //A blinding darkness!
            				// Applies two potion effects looked up by numeric id, each lasting
            				// 1000 ticks, with amplifiers 1 and 3.
            				playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 1000, 1));
            				playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 1000, 3));
            			break;
            		}
            		
            		// Same charge-and-sync step as the other casts, and a missing battery is
            		// caught.
            		try{
        				te.moveEnergy(-energyCost, false);
        				te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
        				te.func_145831_w().func_175646_b(te.func_174877_v(), te);
        			}
        			catch(Exception e){
        				//No battery found
        			}
        		}
        	}
    	}
        // This method also always returns PASS with the same stack.
        return new ActionResult<ItemStack>(EnumActionResult.PASS,itemStackIn);
    }
    
    /**
     * Adds the linked rune, for focus stacks, and the required mana to the tooltip, then appends
     * the parent's lines.
     */
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn,
			List<String> tooltip, boolean advanced){    	
    	int attune = this.attunement;
    	String text = "";
    	// Here a focus is detected by "_focus" in the stack's unlocalized name, and its stored
    	// attunement replaces the item's field.
    	if (stack.func_77977_a().contains("_focus")){
    		attune = focusItem.getAttunement(stack);
    		int spell = focusItem.getSpell(stack);
    		// Spell numbers 0 to 9 map to rune names. Any other value adds an empty line.
    		if (spell == 0){
        		text = "Linked Rune: None";
        	}
    		else if (spell == 1){
        		text = "Linked Rune: Water";
        	}
        	else if (spell == 2){
        		text = "Linked Rune: Earth";
        	}
        	else if (spell == 3){
        		text = "Linked Rune: Fire";
        	}
        	else if (spell == 4){
        		text = "Linked Rune: Air";
        	}
        	else if (spell == 5){
        		text = "Linked Rune: Light";
        	}
        	else if (spell == 6){
        		text = "Linked Rune: Dark";
        	}
        	else if (spell == 7){
        		text = "Linked Rune: Nature";
        	}
        	else if (spell == 8){
        		text = "Linked Rune: Cosmic";
        	}
        	else if (spell == 9){
        		text = "Linked Rune: Lightning";
        	}
    		tooltip.add(text);
    	}
    	// Attunements 1 to 6 name a single element. 7 is Natural, 8 is Cosmic and 9 is Any,
    	// matching the battery search groups in the use methods.
    	if (attune == 0){
    		text = "Requires: No Mana";
    	}
    	else if (attune == 1){
    		text = "Requires: Water Mana";
    	}
    	else if (attune == 2){
    		text = "Requires: Earth Mana";
    	}
    	else if (attune == 3){
    		text = "Requires: Fire Mana";
    	}
    	else if (attune == 4){
    		text = "Requires: Air Mana";
    	}
    	else if (attune == 5){
    		text = "Requires: Light Mana";
    	}
    	else if (attune == 6){
    		text = "Requires: Dark Mana";
    	}
    	else if (attune == 7){
    		text = "Requires: Natural Mana";
    	}
    	else if (attune == 8){
    		text = "Requires: Cosmic Mana";
    	}
    	else if (attune == 9){
    		text = "Requires: Any Mana";
    	}
		// For a non-focus item this is the only line added. For an unknown attunement the text is
		// empty, or still the rune line for a focus.
		tooltip.add(text);
    	// The parent's tooltip lines come after the rune lines.
    	super.func_77624_a(stack, playerIn, tooltip, advanced);
    }
}
