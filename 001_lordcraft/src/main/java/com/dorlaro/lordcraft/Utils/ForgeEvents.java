/*
 * Turns right mouse button events on the client into network messages telling whether the key in
 * ClientProxy.control is held.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Networking.keyBindMessage;
import com.dorlaro.lordcraft.Utils.Networking.keyBindSender;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ForgeEvents {

	@SubscribeEvent @SideOnly(Side.CLIENT)
	public void onRightClickEvent(MouseEvent event)
	{
		// Only button 1 is handled, and each such event sends exactly one message, since the two
		// branches test opposite states.
		if(event.getButton() == 1) {

			if (ClientProxy.control.func_151470_d())
        	{

				// The message text is "down~" or "up~" followed by func_110124_au().toString() of
				// field_71439_g.
				keyBindSender.INSTANCE.sendToServer(new keyBindMessage("down~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
			}

			else if (!ClientProxy.control.func_151470_d())
			{

				keyBindSender.INSTANCE.sendToServer(new keyBindMessage("up~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
			}
		}
	}
}
