/*
 * Implements a staff item that spends mana from the player's largest matching mana battery to cast
 * spells chosen by its element attunement, claw tier and core tier. The constructor registers the
 * item by a name derived from its unlocalized name, and initModel binds one inventory model to
 * every stack. func_180614_a handles clicks on a block (placing blocks or digging), and
 * func_77659_a handles other right clicks (projectiles, potion effects and world changes). Both
 * follow the same steps: find the battery, compute a cost, apply the player's element discount,
 * drop the cost to zero when func_184812_l_ is true, check research and the per-player controller
 * flag in MainClass.controller, then withdraw and act. Neither method changes any field, so the
 * only shared state is the battery, the world and that flag map.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PullProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj3;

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
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The three int fields are set once by the constructor and never written again, so each registered
 * staff is one fixed combination of element, claw tier and core tier; attunement values 1 to 6
 * select the water, earth, fire, air, light and dark branches, and any other value makes both
 * methods do nothing.
 */
public class staffItem extends ItemSword implements ILordCraftItem {

	//An integer representing the element this staff is attuned to
	public int attunement = 0;
	//The tier number of this staffs power core
	//Defaults to 0
	public int coreTier = 0;
	//The tier number of this staffs power claw
	//Defaults to 0
	public int clawTier = 0;
	
	/**
	 * Construction registers the item as a side effect, so each staff variant must be built
	 * exactly once, at registration time; note the argument order puts clawTier before coreTier.
	 */
	public staffItem(EItems item, int tab, int attunement, int clawTier, int coreTier) {
		// Every staff passes the same MainClass.staffToolType to ItemSword, whatever its tiers;
		// the tiers affect only spell costs, projectiles and digging power.
		super(MainClass.staffToolType);
		this.attunement = attunement;
		this.coreTier = coreTier;
		this.clawTier = clawTier;
		// The name must be set here, before the registry call below reads it back through
		// func_77658_a.
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		MainClass.items.put(item.getName(), this);
		// substring(5) drops the first five characters of the value func_77658_a returns, giving
		// the same lordcraft:<suffix> that initModel builds; a name shorter than five characters
		// would throw StringIndexOutOfBoundsException here and stop construction.
		GameRegistry.register(this, new ResourceLocation("lordcraft:" + this.func_77658_a().substring(5)));
	}
	
	/**
	 * SideOnly(Side.CLIENT) strips this method from the other side, so only client-side setup code
	 * may call it.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		// Any exception during model setup is swallowed by the empty catch, which leaves the item
		// without its model and without any log entry.
		try {
			// The location is built the same way as the registry name in the constructor, with the
			// inventory variant, so both must keep the same substring rule.
			ModelResourceLocation resource = new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5), "inventory");
			ModelBakery.registerItemVariants(this, resource);
			// The mesh definition ignores the stack and returns the one location captured above,
			// so every stack of this item shows the same model whatever its data.
			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition()
			{
				@Override
				public ModelResourceLocation func_178113_a(ItemStack stack)
				{
					return resource;
				}
			});
		} catch (Exception e) {
		}
	}
	
	//Returns the items unlocalized name
	@Override
	public String getName() {
		// Unlike the registry and model names, this returns the full value, including the five
		// leading characters those strip off.
		return this.func_77658_a();
	}
	
	//Used when the staff is used on a block: placing liquids, fire or lamps, and digging
	public EnumActionResult func_180614_a(ItemStack itemStackIn, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The whole body runs only when worldIn.field_72995_K is false; otherwise nothing changes
        // and PASS is returned. Only water, earth, fire and light have block actions, so air and
        // dark staffs always fall through to PASS here.
        if (!worldIn.field_72995_K)
        {
    		// The battery is chosen by the staff's element and may be null when none is found.
    		manaStorageTE te = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(attunement));
    		// Without a battery, energy stays 0, so only a zero cost passes a check; the
    		// withdrawal then fails on the null te inside its try, the empty catch hides it, and
    		// the action still runs. Zero costs therefore work with no battery at all.
    		int energy = 0;
    		if(te != null) {
    			energy = te.getEnergy();
    		}
        	
    		// Block actions need claw tier 2 or higher. The controller flag, keyed by the player's
    		// UUID string, chooses between the normal and the alternate action of each element; a
    		// player whose client has sent no key state yet gets the normal action.
    		if (attunement == 1 && EResearch.hasResearch(EResearch.WATER, playerIn) && clawTier > 1) { //Water staff
    			// Water has only a normal block action; with the controller flag set, nothing
    			// happens for a water staff.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				// Only a sneaking click on a block acts; a plain click falls through to PASS
    				// without spending anything.
    				if (playerIn.func_70093_af()) {
    		        	// Cost is 100 less 25 per core tier above 1: core 1 gives 100, core 2
    		        	// gives 75, core 3 gives 50.
    		        	int energyCost = 100 - ((coreTier - 1) * 25);
    		        	// The discount is a percentage from ModHelper; that share of the cost is
    		        	// subtracted and the int cast truncates, so 75 with a 10 percent discount
    		        	// becomes 67.5 and is stored as 67. Every cost in this class is reduced
    		        	// this way.
    		        	energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    		        	// When func_184812_l_ is true the cost becomes zero, so the action runs
    		        	// even with no battery or an empty one.
    		        	if (playerIn.func_184812_l_()) {
    		        		energyCost = 0;
    		        	}
    					if (energy >= energyCost) {
    			    		// The withdrawal always comes before the action; if it throws,
    			    		// including on a null te, the exception is swallowed and the action
    			    		// proceeds anyway.
    			    		try {
    			    			te.moveEnergy(-energyCost, false);
    			    			// The battery's own state is passed as both old and new state with
    			    			// flag 3, then func_175646_b is called on its position; this pair
    			    			// follows every withdrawal in both methods.
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						// pos is replaced by the result of func_177972_a(facing), so the check
    						// and the placement below use that position, not the clicked one.
    						pos = pos.func_177972_a(facing);
    						// If the func_175151_a check fails, the empty branch skips placement,
    						// but the cost has already been withdrawn.
    						if (!playerIn.func_175151_a(pos, facing, itemStackIn)) {
    				        } else if (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockStaticLiquid || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockDynamicLiquid) {
    					        // Reached only when the target passes func_175623_d or already
    					        // holds a BlockStaticLiquid or BlockDynamicLiquid, so an existing
    					        // liquid can be replaced. The last sound argument lies between 0.8
    					        // and 1.2 because nextFloat is below 1.
    					        worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
    					        // The cast on the following statement requires the block placed
    					        // here to be a BlockStaticLiquid; any other class would throw
    					        // ClassCastException out of this method.
    					        worldIn.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
    					        ((BlockStaticLiquid)worldIn.func_180495_p(pos).func_177230_c()).func_189540_a(worldIn.func_180495_p(pos), worldIn, pos, null);
    					        // Flag 3 and a null func_175646_b argument follow every placement
    					        // in this method.
    					        worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
    					        worldIn.func_175646_b(pos, null);
    				        }
    					}
    				}
    			}
    		} else if (attunement == 2 && EResearch.hasResearch(EResearch.EARTH, playerIn) && clawTier > 1) { //Earth staff
    			// Normal earth action: digs with the claw's mining level, only while sneaking.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				if (playerIn.func_70093_af()) {
        		        // Cost is 8000 less 2000 per core tier above 1: core 1 gives 8000, core 2
        		        // gives 6000, core 3 gives 4000, before the discount.
        		        int energyCost = 8000 - ((coreTier - 1) * 2000);
        		        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
        		        if (playerIn.func_184812_l_()) {
        		        	energyCost = 0;
        		        }
    					// Unlike water and fire, the func_175151_a check is part of the cost
    					// condition here, so a failed check withdraws nothing; it tests the
    					// clicked pos itself, which is not moved.
    					if (energy >= energyCost && playerIn.func_175151_a(pos, facing, itemStackIn)) {
    			    		try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						
    				        //Two directions spanning the plane of the clicked face
    				        EnumFacing up;
    				        EnumFacing left;
    				        // An X-axis face pairs UP with NORTH, a Y-axis face pairs WEST with
    				        // NORTH, and any other face pairs UP with WEST; in each case both
    				        // directions lie across the face, so the dug square stays flush with
    				        // it.
    				        if (facing.func_176740_k().equals(EnumFacing.Axis.X)) {
    				        	up = EnumFacing.UP;
    				        	left = EnumFacing.NORTH;
    				        } else if (facing.func_176740_k().equals(EnumFacing.Axis.Y)) {
    				        	up = EnumFacing.WEST;
    				        	left = EnumFacing.NORTH;
    				        } else {
    				        	up = EnumFacing.UP;
    				        	left = EnumFacing.WEST;
    				        }
    				        
    				        // Claw tier sets the highest harvest level that may be broken: claw 2
    				        // gives 2 and claw 3 gives 4. A block is broken when its
    				        // getHarvestLevel is at most this, so claw 2 breaks a level 2 block
    				        // but not a level 3 one.
    				        int mining_level = 0;
    				        if (clawTier == 1) { mining_level = 0; }
    				        else if (clawTier == 2) { mining_level = 2; }
    				        else if (clawTier == 3) { mining_level = 4; }

    						// Nine positions are tested one by one: pos, the steps along up and
    						// left and along their func_176734_d directions, and the four corners
    						// combining them. Each position's state is read afresh before its
    						// test, so a block changed by an earlier break is judged as it is now.
    						if (mining_level >= worldIn.func_180495_p(pos).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos))) {
    	    					ModHelper.destroyBlock(worldIn, pos, playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up)))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up).func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up).func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up).func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d()).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d()).func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up.func_176734_d()).func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						// The last two tests are the side positions along left and its
    						// func_176734_d direction, which complete the nine.
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(pos.func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(pos.func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, pos.func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    					}
    				}
    			} else {
    				// Alternate earth action, available only at claw tier 3; it needs no sneaking.
    				if (clawTier == 3) {
    			        // Cost is 16000 less 2000 per core tier above 1: core 1 gives 16000, core
    			        // 3 gives 12000, before the discount.
    			        int energyCost = 16000 - ((coreTier - 1) * 2000);
    			        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    			        if (playerIn.func_184812_l_()) {
    			        	energyCost = 0;
    			        }
    					// As in the normal dig, the func_175151_a check on the unmoved pos gates
    					// the withdrawal.
    					if (energy >= energyCost && playerIn.func_175151_a(pos, facing, itemStackIn)) {
    			    		try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						
    				        EnumFacing up;
    				        EnumFacing left;
    				        if (facing.func_176740_k().equals(EnumFacing.Axis.X)) {
    				        	up = EnumFacing.UP;
    				        	left = EnumFacing.NORTH;
    				        } else if (facing.func_176740_k().equals(EnumFacing.Axis.Y)) {
    				        	up = EnumFacing.WEST;
    				        	left = EnumFacing.NORTH;
    				        } else {
    				        	up = EnumFacing.UP;
    				        	left = EnumFacing.WEST;
    				        }
    				        
    				        // Fixed at 4, the claw 3 level, because this branch runs only at claw
    				        // tier 3.
    				        int mining_level = 4;
    				        
    				        // location starts at the clicked block and steps along
    				        // facing.func_176734_d(), one nine-position layer per step.
    				        BlockPos location = pos;

    						// The first layer breaks blocks with destroyBlock and the deeper
    						// layers use destroyBlockNoSound, so only this first layer uses the
    						// sounding variant.
    						if (mining_level >= worldIn.func_180495_p(location).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location))) {
    	    					ModHelper.destroyBlock(worldIn, location, playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up)))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up).func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left)))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(left), playerIn.func_180425_c(), true);
    						}
    						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())))) {
    							ModHelper.destroyBlock(worldIn, location.func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
    						}
    						
    						// Stepping once here and once at the end of each of the two passes
    						// below digs layers one and two steps from pos, so three layers of
    						// nine, 27 positions, are tested in all.
    						location = location.func_177972_a(facing.func_176734_d());
    						// Each of the two passes repeats the nine-position pattern around the
    						// current location.
    						for (int i = 0; i < 2; i++) {

        						if (mining_level >= worldIn.func_180495_p(location).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location))) {
        	    					ModHelper.destroyBlockNoSound(worldIn, location, playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up)))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left)))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up).func_177972_a(left), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up).func_177972_a(left.func_176734_d())))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d())))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left)))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d())))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(up.func_176734_d()).func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left)).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left)))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(left), playerIn.func_180425_c(), true);
        						}
        						if (mining_level >= worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())).func_177230_c().getHarvestLevel(worldIn.func_180495_p(location.func_177972_a(left.func_176734_d())))) {
        							ModHelper.destroyBlockNoSound(worldIn, location.func_177972_a(left.func_176734_d()), playerIn.func_180425_c(), true);
        						}
        						
        						// After the last pass, location points one layer past the dug
        						// region and is not read again.
        						location = location.func_177972_a(facing.func_176734_d());

    						}
    					}
    				}
    			}
    		} else if (attunement == 3 && EResearch.hasResearch(EResearch.FIRE, playerIn) && clawTier > 1) { //Fire Staff
    			// Normal fire action: a sneaking click on a block places one block next to the
    			// clicked face.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				if (playerIn.func_70093_af()) {
    		        	// Cost is 500 less 100 per core tier above 1: core 2 gives 400 and core 3
    		        	// gives 300, before the discount.
    		        	int energyCost = 500 - ((coreTier - 1) * 100);
    		        	energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    		        	if (playerIn.func_184812_l_()) {
    		        		energyCost = 0;
    		        	}
    					// As with water, the withdrawal happens before the func_175151_a check on
    					// the moved pos, so a failed check still costs energy.
    					if (energy >= energyCost) {
    			    		try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						pos = pos.func_177972_a(facing);
    						if (!playerIn.func_175151_a(pos, facing, itemStackIn)) {
    				        } else if (worldIn.func_175623_d(pos)) {
    					        // Only a target that passes func_175623_d is filled here; unlike
    					        // water and the alternate fire action, a liquid in the way blocks
    					        // placement.
    					        worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
    				            // This placement uses func_180501_a with flag 11, while the liquid
    				            // placements use func_175656_a.
    				            worldIn.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
    				            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
    				            worldIn.func_175646_b(pos, null);
    				        }
    					}
    				}
    			} else {
    				// The alternate fire action needs claw tier 3 and costs the same as the normal
    				// one, 500 less 100 per core tier above 1; it needs no sneaking.
    				if (clawTier == 3) {
    		        	int energyCost = 500 - ((coreTier - 1) * 100);
    		        	energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    		        	if (playerIn.func_184812_l_()) {
    		        		energyCost = 0;
    		        	}
    					if (energy >= energyCost) {
    			    		try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						pos = pos.func_177972_a(facing);
    						if (!playerIn.func_175151_a(pos, facing, itemStackIn)) {
    				        } else if (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockStaticLiquid || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockDynamicLiquid) {
    					        // The target rule is the same as water's: it must pass
    					        // func_175623_d or already hold either liquid class.
    					        worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187627_L, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
    					        // As with water, the cast on the next statement requires the block
    					        // set here to be a BlockStaticLiquid.
    					        worldIn.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
    					        ((BlockStaticLiquid)worldIn.func_180495_p(pos).func_177230_c()).func_189540_a(worldIn.func_180495_p(pos), worldIn, pos, null);
    					        worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
    					        worldIn.func_175646_b(pos, null);
    				        }
    					}
    				}
    			}
    		} else if (attunement == 5 && EResearch.hasResearch(EResearch.LIGHT, playerIn) && clawTier > 1) { //light staff
    			// Light has only a normal block action; with the controller flag set, nothing
    			// happens for a light staff.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				if (playerIn.func_70093_af()) {
    					// The light block action is free: the cost is fixed at 0 with no discount
    					// or func_184812_l_ step, so it passes whenever energy is not negative,
    					// including with no battery.
    					int energyCost = 0;
    					if (energy >= energyCost) {
    			    		try {
    			    			// moveEnergy is still called with zero, so the battery update
    			    			// calls run even though nothing is spent; with no battery they
    			    			// throw and are swallowed.
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						pos = pos.func_177972_a(facing);
    						if (!playerIn.func_175151_a(pos, facing, itemStackIn)) {
    				        } else if (worldIn.func_175623_d(pos)) {
    				            // The default state of EBlocks.RUNIC_LAMP's block is placed only
    				            // where the target passes func_175623_d.
    				            worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 11);
    				            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
    				            worldIn.func_175646_b(pos, null);
    				        }
    					}
    				}
    			}
    		}

        }
        // PASS is returned on every path, whether or not anything was placed, dug or paid for.
        return EnumActionResult.PASS;
	}
	
	//Used for projectile throwing, status effects and weather/time changes
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(@Nonnull ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
        // The same func_72995_K guard applies here, followed by one branch per attunement from 1
        // to 6, each gated on that element's research.
        if (!worldIn.field_72995_K)
        {
    		// This repeats the battery lookup from the block method, and a null battery leaves
    		// energy at 0 with the same consequences.
    		manaStorageTE te = ModHelper.getLargestManaBattery(worldIn, playerIn, EElements.getElement(attunement));
    		int energy = 0;
    		if(te != null) {
    			energy = te.getEnergy();
    		}
    		// Unlike block actions, the projectile branches need no minimum claw tier; claw tier
    		// only picks the projectile and adds to the cost.
    		if (attunement == 1 && EResearch.hasResearch(EResearch.WATER, playerIn)) { //Water staff
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				// Cost is 500 less 200 per core tier above 1, plus 200 per claw tier above 1:
    				// core 1 claw 1 gives 500, core 2 claw 3 gives 300 + 400 = 700, core 3 claw 3
    				// gives 100 + 400 = 500, before the discount.
    				int energyCost = 500 - ((coreTier - 1) * 200);
    				energyCost += (clawTier - 1) * 200;
    				energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    				if (playerIn.func_184812_l_()) {
    					energyCost = 0;
    				}
    				// A sneaking click throws nothing and pays nothing here: on a block it is the
    				// block use, which has already paid its own cost on the same click.
    				if (energy >= energyCost && !playerIn.func_70093_af()) {
    		    		// If the withdrawal throws, the exception is swallowed and the projectile
    		    		// below is still spawned.
    		    		try {
    		    			te.moveEnergy(-energyCost, false);
    		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    		    		} catch (Exception e) {
    		    		}
    		    		
    					if (!playerIn.func_70093_af()) {
    						//Ice Strike
    						if (clawTier == 1) {
    							// Each claw tier spawns its own projectile class. The fifth
    							// argument is the only one that varies: 1.5 at claw 1 and 2.0 at
    							// claws 2 and 3.
    							EntityThrowable proj = new IceProj1(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 2) {
    		    				EntityThrowable proj = new IceProj2(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 3) {
    		    				EntityThrowable proj = new IceProj3(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			}
    					}
    				}
    			} else {
    				// The alternate water action needs claw tier 3, and since sneaking is not
    				// checked here, it runs on any click.
    				if (clawTier == 3) {
    					// Cost is 1000 less 250 per core tier above 1: core 3 gives 500, before
    					// the discount.
    					int energyCost = 1000 - ((coreTier - 1) * 250);
        				energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
        				if (playerIn.func_184812_l_()) {
        					energyCost = 0;
        				}
        				if (energy >= energyCost) {
        		    		try {
        		    			te.moveEnergy(-energyCost, false);
        		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
        		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
        		    		} catch (Exception e) {
        		    		}
        		    		
        		    		// This toggles the func_76059_o flag on func_72912_H(): false becomes
        		    		// true, while true becomes false and func_76080_g is set to 144000.
        		    		if (!worldIn.func_72912_H().func_76059_o()) {
        		                worldIn.func_72912_H().func_76084_b(true);
        		            } else {
        		                worldIn.func_72912_H().func_76084_b(false);
        		                worldIn.func_72912_H().func_76080_g(144000);
        		            }
        				}
    				}
    			}
    		} else if (attunement == 2 && EResearch.hasResearch(EResearch.EARTH, playerIn)) {
    			// Earth has no alternate action here, so with the controller flag set this method
    			// does nothing for an earth staff.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				// The cost formula is the same as water's; for example, core 1 claw 2 gives
    				// 700.
    				int energyCost = 500 - ((coreTier - 1) * 200);
    				energyCost += (clawTier - 1) * 200;
    				energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    				if (playerIn.func_184812_l_()) {
    					energyCost = 0;
    				}
    				if (energy >= energyCost && !playerIn.func_70093_af()) {
    		    		try {
    		    			te.moveEnergy(-energyCost, false);
    		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    		    		} catch (Exception e) {
    		    		}
    		    		
    					// As with water, sneaking neither pays nor throws.
    					if (!playerIn.func_70093_af()) {
    						if (clawTier == 1) {
    							EntityThrowable proj = new EarthProj1(worldIn, playerIn);
    		    				// Earth projectiles use lower values than the other elements: 1.0,
    		    				// 1.1 and 1.2 for claws 1 to 3.
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 2) {
    		    				EntityThrowable proj = new EarthProj2(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.1F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 3) {
    		    				EntityThrowable proj = new EarthProj3(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			}
    					}
    				}
    			}
    		} else if (attunement == 3 && EResearch.hasResearch(EResearch.FIRE, playerIn)) {
    			// Fire has no alternate action here either; with the flag set, nothing happens.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				int energyCost = 500 - ((coreTier - 1) * 200);
    				energyCost += (clawTier - 1) * 200;
    				energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    				if (playerIn.func_184812_l_()) {
    					energyCost = 0;
    				}
    				if (energy >= energyCost && !playerIn.func_70093_af()) {
    		    		try {
    		    			te.moveEnergy(-energyCost, false);
    		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    		    		} catch (Exception e) {
    		    		}
    		    		
    					// Sneaking neither pays nor fires here too.
    					if (!playerIn.func_70093_af()) {
    						//Fire Strike
    						if (clawTier == 1) {
    							// Fire projectiles use 1.0, 1.5 and 2.0 for claws 1 to 3.
    							EntityThrowable proj = new FireProj1(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 2) {
    		    				EntityThrowable proj = new FireProj2(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier == 3) {
    		    				EntityThrowable proj = new FireProj3(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			}
    					}
    				}
    			}
    		} else if (attunement == 4 && EResearch.hasResearch(EResearch.AIR, playerIn)) {
    			// Here the sneaking test wraps the cost, so a plain click and a sneaking click
    			// each compute their own cost.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    				if (!playerIn.func_70093_af()) {
    					// The formula is the same as water's: core 2 claw 2 gives 300 + 200 = 500,
    					// before the discount.
    					int energyCost = 500 - ((coreTier - 1) * 200);
    					energyCost += (clawTier - 1) * 200;
    					energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    					if (playerIn.func_184812_l_()) {
    						energyCost = 0;
    					}
    					if (energy >= energyCost) {
    						try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						//Wind Slash
        					if (clawTier == 1) {
        						// Air projectiles use 1.5 at claw 1 and 2.0 at claws 2 and 3.
        						EntityThrowable proj = new AirProj1(worldIn, playerIn);
        						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
        						worldIn.func_72838_d(proj);
        					} else if (clawTier == 2) {
        						EntityThrowable proj = new AirProj2(worldIn, playerIn);
        						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
        						worldIn.func_72838_d(proj);
        					} else if (clawTier == 3) {
        						EntityThrowable proj = new AirProj3(worldIn, playerIn);
        						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
        						worldIn.func_72838_d(proj);
        					}
    					}
    				} else {
    					// The sneaking push needs claw 2 or 3 and costs 1000 less 400 per core
    					// tier above 1, plus 200 per claw tier above 2: core 1 claw 2 gives 1000,
    					// core 2 claw 3 gives 600 + 200 = 800.
    					if (clawTier != 1) {
        					int energyCost = 1000 - ((coreTier - 1) * 400);
        					energyCost += (clawTier - 2) * 200;
        					energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
        					if (playerIn.func_184812_l_()) {
        						energyCost = 0;
        					}
        					if (energy >= energyCost) {
        						try {
        			    			te.moveEnergy(-energyCost, false);
        			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
        			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
        			    		} catch (Exception e) {
        			    		}
            					// The push projectile class follows the claw tier, and both
            					// classes use 2.0.
            					if (clawTier == 2) {
            						EntityThrowable proj = new PushProj2(worldIn, playerIn);
            						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
            						worldIn.func_72838_d(proj);
            					} else if (clawTier == 3) {
            						EntityThrowable proj = new PushProj3(worldIn, playerIn);
            						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
            						worldIn.func_72838_d(proj);
            					}
        					}
    					}
    				}
    			} else {
    				// The alternate air action needs claw tier 3 and costs 1000 less 400 per core
    				// tier above 1, with no claw term; it runs on sneaking and plain clicks alike.
    				if (clawTier == 3) {
    					int energyCost = 1000 - ((coreTier - 1) * 400);
    					energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    					if (playerIn.func_184812_l_()) {
    						energyCost = 0;
    					}
    					if (energy >= energyCost) {
    						try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						// The projectile is always PullProj3, at 2.0.
    						EntityThrowable proj = new PullProj3(worldIn, playerIn);
    						proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    						worldIn.func_72838_d(proj);
    					}
    				}
    			}
    		} else if (attunement == 5 && EResearch.hasResearch(EResearch.LIGHT, playerIn)) { //Light staff
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    		        // Light projectiles cost 1000 less 300 per core tier, and claw tier does not
    		        // change the cost. Sneaking throws nothing and pays nothing.
    		        int energyCost = 1000 - ((coreTier - 1) * 300);
    		        // For example, core 2 gives 700, and a 10 percent discount leaves 630.
    		        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    		        if (playerIn.func_184812_l_()) {
    		        	energyCost = 0;
    		        }
    				if (energy >= energyCost && !playerIn.func_70093_af()) {
    		    		try {
    		    			te.moveEnergy(-energyCost, false);
    		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    		    		} catch (Exception e) {
    		    		}
    		    		
    					if (!playerIn.func_70093_af()) {
    						// Claw 1 gives LightProj1 at 1.5; any claw of 2 or more gives
    						// LightProj2 at 2.0.
    						if (clawTier == 1) {
    							EntityThrowable proj = new LightProj1(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier >= 2) {
    		    				EntityThrowable proj = new LightProj2(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			}
    					}
    				}
    			} else {
    				// The alternate light action needs claw tier 3 and runs on any click.
    				if (clawTier == 3) {
    			        // Cost is 8000 less 1000 per core tier above 1: core 3 gives 6000, before
    			        // the discount.
    			        int energyCost = 8000 - ((coreTier - 1) * 1000);
    			        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    			        if (playerIn.func_184812_l_()) {
    			        	energyCost = 0;
    			        }
    					if (energy >= energyCost) {
    						try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						
    						// func_72877_b sets 500 only when func_72935_r is false; otherwise the
    						// cost is still spent and nothing changes.
    						if (!worldIn.func_72935_r()) {
        		                worldIn.func_72877_b(500L);
    						}
    					}
    				}
    			}
    		//Dark Staff
    		} else if (attunement == 6 && EResearch.hasResearch(EResearch.DARKNESS, playerIn)) {
    			// The dark cost is computed exactly as light's: 1000 less 300 per core tier above
    			// 1.
    			if (!MainClass.controller.getOrDefault(playerIn.func_110124_au().toString(), false)) {
    		        int energyCost = 1000 - ((coreTier - 1) * 300);
    		        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    		        if (playerIn.func_184812_l_()) {
    		        	energyCost = 0;
    		        }
    				// Unlike the other elements, the sneaking test comes after the withdrawal
    				// here, so a sneaking click pays the cost too.
    				if (energy >= energyCost) {
    		    		try {
    		    			te.moveEnergy(-energyCost, false);
    		    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    		    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    		    		} catch (Exception e) {
    		    		}
    		    		
    					if (!playerIn.func_70093_af()) {
    						// The projectile choice mirrors light's: claw 1 gives DarkProj1 at
    						// 1.5, and claw 2 or more gives DarkProj2 at 2.0.
    						if (clawTier == 1) {
    							EntityThrowable proj = new DarkProj1(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			} else if (clawTier >= 2) {
    		    				EntityThrowable proj = new DarkProj2(worldIn, playerIn);
    		    				proj.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);
    		    				worldIn.func_72838_d(proj);
    		    			}
    					} else {
    						// Sneaking with claw 2 or more applies two effects, from
    						// Potion.func_188412_a ids 16 and 8, each lasting 1000 ticks, at
    						// amplifiers 1 and 3.
    						if (clawTier >= 2) {
    							playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 1000, 1));
    							playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 1000, 3));
    						}
    					}
    				}
    			} else {
    				// The alternate dark action needs claw tier 3 and costs the same as light's:
    				// 8000 less 1000 per core tier above 1.
    				if (clawTier == 3) {
    			        int energyCost = 8000 - ((coreTier - 1) * 1000);
    			        energyCost = (int) (energyCost - (energyCost * (ModHelper.getDiscountPercent(EElements.getElement(attunement), playerIn) / 100.0)));
    			        if (playerIn.func_184812_l_()) {
    			        	energyCost = 0;
    			        }
    					if (energy >= energyCost) {
    						try {
    			    			te.moveEnergy(-energyCost, false);
    			    			te.func_145831_w().func_184138_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()), te.func_145831_w().func_180495_p(te.func_174877_v()), 3);
    			    			te.func_145831_w().func_175646_b(te.func_174877_v(), te);
    			    		} catch (Exception e) {
    			    		}
    						
    						// This mirrors light: func_72877_b sets 12500 only when func_72935_r
    						// is true, and the cost is spent either way.
    						if (worldIn.func_72935_r()) {
        		                worldIn.func_72877_b(12500L);
    						}
    					}
    				}
    			}
    		}
        }
		// The stack is returned unchanged with PASS on every path, so this method never consumes
		// or alters the staff itself.
		return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackIn);
	}
}
