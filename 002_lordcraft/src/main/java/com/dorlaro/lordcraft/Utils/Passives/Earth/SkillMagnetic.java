/*
 * Moves every dropped item inside a box around the ticking player straight to that player's
 * position, as an earth passive that needs the metal research.
 */
package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * 
 * Pulls nearby dropped items onto the player
 *
 */

public class SkillMagnetic extends PassiveSkill<TickEvent.PlayerTickEvent>{

	public SkillMagnetic(){
		// The meaning of 5 and false is defined by PassiveSkill.
		super(EElements.EARTH,5,EResearch.METAL,false);
	}

	@Override
	public void run(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		// items within 7 blocks in each direction of the player
		List<EntityItem> list = player.field_70170_p.func_72872_a(EntityItem.class, new AxisAlignedBB(-7,-7,-7,7,7,7).func_72317_d(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c));
		// The box is built around the origin and then shifted to the player, so a player at
		// (100,64,-20) covers x from 93 to 107.
		for(EntityItem item : list){
			item.func_70634_a(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c);
		}
	}

	/**
	 * If the skill fails, the items are left where they are.
	 */
	@Override
	public void fail(TickEvent.PlayerTickEvent event) {
	}
	
}
