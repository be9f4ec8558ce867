/*
 * Moves an entity into another world: getPortalInfo keeps its x, z, yaw and pitch but places it
 * high and without motion, and placeEntity then gives a player the ascendant_grace effect once the
 * default placement is done.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Ascension;

import com.dorlaro.lordcraft.MainClass;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class AscensionMatrixToRealmsTeleporter implements ITeleporter
{

	@Override
	public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity)
	{
		
		// Default placement runs first so the effect lands on the entity placed in destWorld.
		Entity placed = ITeleporter.super.placeEntity(entity, currentWorld, destWorld, yaw, repositionEntity);
		
		if(placed instanceof PlayerEntity)
		{
			
			PlayerEntity player = (PlayerEntity)placed;
			// 500 ticks, about 25 seconds at 20 ticks per second, at amplifier 0.
			player.func_195064_c(new EffectInstance(MainClass.ascendant_grace, 500, 0));
			
		}
		
		return placed;

	}
	
	@Override
	@Nullable
	public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo)
	{
		
		Vector3d vec = entity.func_213303_ch();
		// y is twice the destination's func_234938_ad_ value; defaultPortalInfo is never
		// consulted.
		vec = new Vector3d(vec.field_72450_a, destWorld.func_234938_ad_() * 2, vec.field_72449_c);
		return new PortalInfo(vec, Vector3d.field_186680_a, entity.field_70177_z, entity.field_70125_A);
		
	}
	
}
