/*
 * One item class covers six elemental artifacts, and the element fixed at construction decides
 * which switch branch each override takes. The override taking World, PlayerEntity and Hand
 * handles AIR, LIGHT, DARK, WATER and FIRE. The override taking ItemUseContext handles EARTH, and
 * the one taking a LivingEntity target handles FIRE again. In these three, each branch runs only
 * in a server world and only after DataStorageHelper confirms the matching EResearch entry;
 * otherwise ModHelper.missingResearch is called and nothing else happens. The override taking
 * itemSlot and isSelected keeps DARK and WATER effects on a player holding the item.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Items.Elemental.ElementalItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.dorlaro.lordcraft.Util.SpecialWaterTank;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

public class ArtifactItem extends ElementalItem
{
	/**
	 * Box from -16 to 16 on every axis, so 32 blocks wide. It is relative to the origin and only
	 * becomes a search area after func_191194_a shifts it by the player's vector in the LIGHT
	 * alternate effect.
	 */
	public static final AxisAlignedBB bb = new AxisAlignedBB(new BlockPos(-16,-16,-16),new BlockPos(16,16,16));
	
	/**
	 * Set by the constructor. Every override first returns when it is null, then switches on it;
	 * elements with no case fall through to the default result.
	 */
	public EElement element;
	public ArtifactItem(String item, EElement element) 
	{
		// The ordinal is shifted by one before it reaches ElementalItem, so the first EElement
		// constant gives 1 rather than 0.
		super(item, element.ordinal()+1);
		this.element = element;
	}


	@Override
	public int getColor(ItemStack stack, int layer) 
	{
		return ColorHelper.WHITE;
	}
	
	/**
	 * Returns the same string for every element rather than a per-element value.
	 */
	public String func_77658_a()
	{
		return "lordcraft.artifact";
	}
	
	@Override 
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) 
	{
		ItemStack stack = player.func_184586_b(hand);
		// Client-side calls end here with the unchanged stack, so the sounds, motion, placement
		// and damage below only happen on the server.
		if(!ModHelper.isServerWorld(world)) return ActionResult.func_226250_c_(stack);
		
		if(element == null) return ActionResult.func_226250_c_(stack);
		switch(element)
		{
			case AIR:
				if(!DataStorageHelper.hasResearch(player, EResearch.AIR_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResult.func_226250_c_(stack);
				}
				else
				{
					// Pitch is (a - b) * 0.2 + 0.2, with a and b drawn from ModHelper.rand; for a
					// = 0.7 and b = 0.2 this gives 0.3.
					player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_187511_aA, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 0.2F);
					
					// Each component of the func_70040_Z vector is scaled by 1.25 before being
					// added, so (0, 0.5, -0.8) becomes (0, 0.625, -1.0).
					player.func_70024_g(player.func_70040_Z().field_72450_a * 1.25, player.func_70040_Z().field_72448_b * 1.25, player.func_70040_Z().field_72449_c * 1.25);
					// The SEntityVelocityPacket goes to that player's own connection, so their
					// client receives the velocity set on the server.
					if(player instanceof ServerPlayerEntity)
					{
						((ServerPlayerEntity)player).field_71135_a.func_147359_a(new SEntityVelocityPacket(player));
					}
						
					player.func_184811_cZ().func_185145_a(this, 40);
				}
			break;
			case LIGHT:
			{
				// Holding EShadowKey.ALTERNATE_EFFECT swaps lamp placement for an area effect.
				// Both paths check the same LIGHT_ARTIFACT research.
				if(EShadowKey.ALTERNATE_EFFECT.holdingKey(player))
				{
					if(!DataStorageHelper.hasResearch(player, EResearch.LIGHT_ARTIFACT))
					{
						ModHelper.missingResearch(player);
						return ActionResult.func_226250_c_(stack);
					}
					player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_191244_bn, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 0.2F);
					// Every LivingEntity inside the box, shifted by the player's func_213303_ch
					// vector, gets an EffectInstance of 100 with amplifier 0. The equals check
					// skips the user.
					List<LivingEntity> list = world.func_217357_a(LivingEntity.class, bb.func_191194_a(player.func_213303_ch()));
					for(LivingEntity e : list)
					{
						if(player.equals(e)) continue;
						e.func_195064_c(new EffectInstance(Effects.field_188423_x, 100, 0));
					}
					player.func_184811_cZ().func_185145_a(this, 40);
				}
				else
				{
					if(!DataStorageHelper.hasResearch(player, EResearch.LIGHT_ARTIFACT))
					{
						ModHelper.missingResearch(player);
						return ActionResult.func_226250_c_(stack);
					}
					
					// The ray length comes from the player's ForgeMod.REACH_DISTANCE attribute. A
					// null or non-BLOCK result places nothing and sets no count.
					BlockRayTraceResult lightResult = InputHelper.rayTrace(player, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0);
					if(lightResult != null && lightResult.func_216346_c() == RayTraceResult.Type.BLOCK)
					{
						// The lamp goes into the neighbour of the hit block on the hit face, not
						// into the hit block itself.
						BlockPos lPos = lightResult.func_216350_a().func_177972_a(lightResult.func_216354_b());
						
						// Placement needs func_175623_d to pass for the target cell and the Forge
						// place event not to be cancelled, because ForgeEventFactory.onBlockPlace
						// returns true on cancellation.
						boolean canlightPlace = world.func_175623_d(lPos) && !ForgeEventFactory.onBlockPlace(player, BlockSnapshot.create(world.func_234923_W_(), world, lPos), lightResult.func_216354_b());
						if(canlightPlace)
						{
							player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 1.0F);
							world.func_180501_a(lPos,ModBlocks.RUNIC_LAMP.func_176223_P(),11);
						}
					}
				}
			}
			break;
			case DARK:
				if(!DataStorageHelper.hasResearch(player, EResearch.DARK_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResult.func_226250_c_(stack);
				}
				else
				{
					// Runs only when func_110143_aJ exceeds 1.0. The cost is a quarter of that
					// value: 20 gives 5 through field_76380_i.
					if(player.func_110143_aJ() > 1.0F)
					{	
						player.func_70097_a(DamageSource.field_76380_i, player.func_110143_aJ() *0.25F);
						// Fixed ray of 24. On a block hit the destination moves to the neighbour
						// on the hit face, so the player lands beside the surface rather than
						// inside it; otherwise the result's own position is used.
						BlockRayTraceResult r = InputHelper.rayTrace(player, 24.0D, 0);
						BlockPos p = r.func_216350_a();
						if(r.func_216346_c() == RayTraceResult.Type.BLOCK) p = p.func_177972_a(r.func_216354_b());
						player.func_70634_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
						player.field_70170_p.func_184133_a((PlayerEntity)null, p, SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 0.2F);
						// The count of 60 is set only when the func_110143_aJ check above passed.
						player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 60);
					}
				}
			break;
			case WATER:
			{
				if(!DataStorageHelper.hasResearch(player, EResearch.WATER_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResult.func_226250_c_(stack);
				}
				BlockRayTraceResult result = InputHelper.rayTrace(player, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0);
				if(result != null && result.func_216346_c() == RayTraceResult.Type.BLOCK)
				{
					// Water is first tried at the hit block itself and, only if that returns
					// false, at its neighbour on the hit face. Each attempt uses a fresh
					// SpecialWaterTank holding 1000 units of Fluids.field_204546_a.
					if(!FluidUtil.tryPlaceFluid(player, world, hand, result.func_216350_a(), new SpecialWaterTank(), new FluidStack(Fluids.field_204546_a, 1000)))
						FluidUtil.tryPlaceFluid(player, world, hand, result.func_216350_a().func_177972_a(result.func_216354_b()), new SpecialWaterTank(), new FluidStack(Fluids.field_204546_a, 1000));
						
					// The sound and the count of 10 are applied on any block hit, whether or not
					// either placement succeeded.
					SoundHelper.empty_fluid(player, 1.0F);
					player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 10);
				}
				
			}
			break;
			case FIRE:
			{
				if(!DataStorageHelper.hasResearch(player, EResearch.FIRE_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResult.func_226250_c_(stack);
				}
				BlockRayTraceResult fResult = InputHelper.rayTrace(player, player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e(), 0);
				if(fResult != null && fResult.func_216346_c() == RayTraceResult.Type.BLOCK)
				{
					// Uses the same empty-cell and cancelled-event checks as the lamp, but the
					// count of 20 is set only after a successful placement.
					BlockPos firePos = fResult.func_216350_a().func_177972_a(fResult.func_216354_b());
					boolean canFirePlace = world.func_175623_d(firePos) && !ForgeEventFactory.onBlockPlace(player, BlockSnapshot.create(world.func_234923_W_(), world, firePos), fResult.func_216354_b());
					if(canFirePlace)
					{
						player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 1.0F);
						world.func_180501_a(firePos,Blocks.field_150480_ab.func_176223_P(),11);
						player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20);
					}
				}
				
			}
			break;
		}
		return ActionResult.func_226250_c_(stack);
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		// A null element or a client world returns PASS before anything is read from the context.
		// Only EARTH acts here, and this method returns PASS on every path.
		if(element == null) return ActionResultType.PASS;
		World world = context.func_195991_k();
		if(!ModHelper.isServerWorld(world)) return ActionResultType.PASS;

		BlockPos pos = context.func_195995_a();
		Direction facing = context.func_196000_l();
		PlayerEntity player = context.func_195999_j();
		
		switch(element)
		{
			case EARTH:
			{
				if(!DataStorageHelper.hasResearch(player, EResearch.EARTH_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResultType.PASS;
				}
				else
				{
					// Two directions perpendicular to the clicked face span a plane: UP and WEST
					// for north or south faces, UP and NORTH for west or east, NORTH and WEST for
					// up or down. All six faces are covered, so neither entry stays null.
					Direction[] dirs = new Direction[2];
					if(facing.equals(Direction.NORTH) || facing.equals(Direction.SOUTH))
					{
						dirs[0] = Direction.UP;
						dirs[1] = Direction.WEST;
					}
					else if(facing.equals(Direction.WEST) || facing.equals(Direction.EAST))
					{
						dirs[0] = Direction.UP;
						dirs[1] = Direction.NORTH;
					}
					else if(facing.equals(Direction.UP) || facing.equals(Direction.DOWN))
					{
						dirs[0] = Direction.NORTH;
						dirs[1] = Direction.WEST;
					}
					
					int[] values = new int[] {-1, -1, -1};
					// Nine positions form a 3x3 square centred on the clicked block in that plane:
					// the centre, its four edge neighbours and its four corners.
					BlockPos[] poses = new BlockPos[] {pos, pos.func_177972_a(dirs[0]), 
						pos.func_177972_a(dirs[1]), pos.func_177972_a(dirs[0].func_176734_d()),
						pos.func_177972_a(dirs[1].func_176734_d()), pos.func_177972_a(dirs[0]).func_177972_a(dirs[1]),
						pos.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()), 
						pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]),
						pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())};

					// f points away from the clicked face, into the block. Each of the 48 layers
					// moves the square i steps that way, so 9 * 48 = 432 states are checked, and i
					// = 0 covers the clicked layer itself.
					Direction f = facing.func_176734_d();
					for(int i = 0; i < 48; i++)
					{			
						for(int j = 0, max = poses.length; j < max; j++)
						{
							// values is threaded through every call: ModHelper.earthCheck takes
							// the current array and a state, and returns the array used for the
							// next check. A -1 in a slot means nothing has been recorded there.
							values = ModHelper.earthCheck(values, world.func_180495_p(poses[j].func_177967_a(f, i)));
						}
					}
					String text = "lord.earth.no.blocks";
					// When nothing is found, the sound plays at pitch 0.1 and the message stays
					// the lord.earth.no.blocks key.
					if(values[0] == -1)
						player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 0.1F);
					else
					{
						// Pitch falls as the first index rises. With ten oreNames, index 0 gives
						// 0.1 + 2 * 1 = 2.1 and index 5 gives 0.1 + 2 * 0.5 = 1.1.
						player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 0.1F + (2.0F * (1.0F - ((float)values[0]/(float)ModHelper.oreNames.length))));
						
						// Up to three names are joined in green, yellow and gold. A later slot is
						// only read when the one before it is set, so -1 in values[1] stops the
						// list at one name.
						StringBuilder b = new StringBuilder();
						b.append(TextFormatting.GREEN).append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[0]]));
						if(values[1] != -1)
						{
							b.append(TextFormatting.RESET).append(", ").append(TextFormatting.YELLOW).append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[1]]));
							if(values[2] != -1)
							{
								b.append(TextFormatting.RESET).append(", ").append(TextFormatting.GOLD).append(ModHelper.capitaliseFirst(ModHelper.oreNames[values[2]]));
							}
						}
						
						text = b.toString();
					}
					// The action bar gets either the built name list or the no-blocks key.
					ModHelper.actionBarMessage(player, text);
				}
				}
			break;
		}
		return ActionResultType.PASS;
	}
	
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand)
	{
		// A null element or a non-server world gives PASS. Only FIRE acts here, and PASS is
		// returned either way.
		if(element == null) return ActionResultType.PASS;
		if(!ModHelper.isServerWorld(player.field_70170_p)) return ActionResultType.PASS;
		
		switch(element)
		{
			case FIRE:
			{
				if(!DataStorageHelper.hasResearch(player, EResearch.FIRE_ARTIFACT))
				{
					ModHelper.missingResearch(player);
					return ActionResultType.PASS;
				}
				else
				{
					Item fireItem = stack.func_77973_b();
					// Proceeds only when func_185143_a for this item with 0 is at most 0.0; this
					// is the same tracker that receives 20 below.
					if(player.func_184811_cZ().func_185143_a(fireItem, 0) <= 0.0F)
					{
						// The elemental fire source from DamageSourceElemental is applied with
						// amount 0. The sound, func_70015_d(10) and the count of 20 follow only if
						// that call returns true.
						if(target.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(player), 0))
						{
							player.field_70170_p.func_184133_a((PlayerEntity)null, player.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1.0F, (ModHelper.rand.nextFloat() - ModHelper.rand.nextFloat()) * 0.2F + 1.0F);
							target.func_70015_d (10);
							player.func_184811_cZ().func_185145_a(fireItem, 20);
						}
					}
				}
			}
			break;
		}
		return ActionResultType.PASS;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
	{
		// Only player holders are affected, and no server-world check is made here.
		if(entityIn instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)entityIn;
			if(element != null)
			{
				switch(element)
				{
					case DARK:
						// With the research, the effect is reissued on every call at 240 with
						// amplifier 0 and both booleans false.
						if(DataStorageHelper.hasResearch(player,EResearch.DARK_ARTIFACT))
						{
							player.func_195064_c(new EffectInstance(Effects.field_76439_r,240,0,false,false));
						}
					break;
					case WATER:
						if(DataStorageHelper.hasResearch(player,EResearch.WATER_ARTIFACT))
						{
							player.func_195064_c(new EffectInstance(Effects.field_76427_o,240,0,false,false));
						}
					break;
				}
			}
		}
	}
}
