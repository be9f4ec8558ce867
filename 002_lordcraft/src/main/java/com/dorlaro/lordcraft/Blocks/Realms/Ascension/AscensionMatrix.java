/*
 * Handles a player using the block, split by side. On the server, a player with the ASCENSION
 * research and no upgraded book gets a WanderingSpirit spawned above the block, unless one is
 * already nearby; otherwise an action-bar message or the missing-research notice is sent. On the
 * client, the same gates, read from ClientData, drive only a sound and particle rings.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Ascension;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class AscensionMatrix extends BasicBlock
{

	public AscensionMatrix(String name) { super(name); }
	
	@SuppressWarnings("deprecation")
	@Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
    {
		
		if (!worldIn.field_72995_K)
    	{

			if(DataStorageHelper.hasResearch(player, EResearch.ASCENSION))
			{
				
				if(!DataStorageHelper.hasUpgradedBook(player))
				{
					
					// The box, shifted to pos, covers x and z from pos-1 to pos+2 and y from pos
					// to pos+2; any spirit inside it stops a second spawn.
					if(worldIn.func_217357_a(WanderingSpirit.class, new AxisAlignedBB(-1, 0, -1, 2, 2, 2).func_186670_a(pos)).size() == 0)
					{

				        WanderingSpirit spirit = new WanderingSpirit(worldIn, true);
				        
				        // Block centre, one block up: pos (10, 64, -3) gives (10.5, 65, -2.5).
				        double x = pos.func_177958_n();
				        double y = pos.func_177956_o();
				        double z = pos.func_177952_p();
				        x += 0.5;
				        z += 0.5;
				        y += 1.0F;
				        
				    	spirit.func_70107_b(x, y, z);
				    	worldIn.func_217376_c(spirit);
						
					}
					else
					{
						
						ModHelper.actionBarMessage(player, "lordcraft.ascension.no_response");
						
					}
					
				}
				else
				{
					
					ModHelper.actionBarMessage(player, "lordcraft.ascension.no_response");
					
				}
				
			}
			else
			{

				ModHelper.missingResearch(player);
				
			}
			
    	}
		else
		{
			
			//This is only executed on the client
			if((player.func_184812_l_() || ClientData.researchData.has(EResearch.ASCENSION)) && !ClientData.lordicData.upgradedBook)
			{
				
				// These are the server's gates but read from ClientData, and the player check
				// alone can pass the research part; with no spirit in the box, the click plays the
				// vanish sound and the particles.
				if(worldIn.func_217357_a(WanderingSpirit.class, new AxisAlignedBB(-1, 0, -1, 2, 2, 2).func_186670_a(pos)).size() == 0)
				{
					
			        double x = pos.func_177958_n();
			        double y = pos.func_177956_o();
			        double z = pos.func_177952_p();
			        x += 0.5;
			        z += 0.5;
			        
			        SoundHelper.spirit_vanish(player, 0.5f);
			        
			        // Rings of radius 0, 0.25, 0.5, 0.75 and 1.0 sit at the block's base height,
			        // not one block up like the spirit.
			        for(int i = 0; i < 5; i++)
				    	ModHelper.spawnFlatParticleRing(ParticleTypes.field_197594_E, x, y, z, i * 0.25F);
				
				}
					
			}
			
		}

		// Every path on both sides reports SUCCESS.
		return ActionResultType.SUCCESS;
		
    }
	
}
