/*
 * Carries a short text command from the client to the server, where the handler acts on the Arcane
 * Forge container the sending player has open. The text travels as one UTF-8 string. The handler
 * queues its work onto the player's WorldServer. There it either starts the forge after charging
 * mana, or steps the forge's selected mana element forward or back.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeContainer;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.CapabilityMana;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import io.netty.buffer.ByteBuf;


import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ForgeMessage implements IMessage{
    
	public String text = "";
	public int x = 0;
	public int y = 0;
	public int z = 0;
	
	public ForgeMessage(){
    		
	}
    /**
     * The command sits in the first ~-separated field of the text: l, r or x.
     */
    public ForgeMessage(String s){
    	text = s;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String (buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Only text is written and read, so values set on x, y and z do not reach the server.
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<ForgeMessage,IMessage>{

            @Override
            public IMessage onMessage(final ForgeMessage message, final MessageContext ctx) {
            	// Forge runs message handlers off the main thread, so the sending player's
            	// WorldServer acts as the listener that runs the queued task.
            	IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
        		// The task runs later, so this method returns before any change to the forge is
        		// made.
        		mainThread.func_152344_a(new Runnable() {
        		    @Override
        		    public void run() {
        		    	try{
        		    		//format: action~player uuid
        			       	String[] s = message.text.split("~");
        		    	
        			       	// The player comes from the connection, not from the text, and only
        			       	// the first field of the split text is read.
        			       	EntityPlayer player = ctx.getServerHandler().field_147369_b;
        			       	// If the open container is not an ArcaneForgeContainer, this cast
        			       	// throws, the empty catch below drops the exception, and the message
        			       	// has no effect.
        			       	ArcaneForgeContainer cont = ((ArcaneForgeContainer) player.field_71070_bA);
        			       	if(s[0].equals("l")){
        			       		// Starts only if the player holds at least the discounted cost of
        			       		// 1000 in the selected element, has the research for the current
        			       		// recipe's output, and running1 is false.
        			       		if(player.getCapability(CapabilityMana.MANA, EnumFacing.UP).getMana(EElements.values()[cont.te.manaType]) >= ModHelper.manaWithDiscount(player, EElements.values()[cont.te.manaType], 1000) && EResearch.hasResearch(player, EResearch.getReqResearch(cont.te.recipe.getPrimaryOutput())) && !cont.te.running1){
        	    					cont.te.running1 = true;
        	    					// Charges that same discounted cost: 1500 held with a cost of
        	    					// 800 leaves 700. running1 is already set, so a repeated l
        	    					// fails the check above.
        	    					player.getCapability(CapabilityMana.MANA, EnumFacing.UP).setMana(EElements.values()[cont.te.manaType], player.getCapability(CapabilityMana.MANA, EnumFacing.UP).getMana(EElements.values()[cont.te.manaType]) - ModHelper.manaWithDiscount(player, EElements.values()[cont.te.manaType], 1000));
        	    					EElements.updateClient(player);
        	    				}
        			       	}else{
        			       		if(s[0].equals("r")){
        			       			// r steps forward through elements 0 to 5: 5 becomes 6, which
        			       			// then resets to 0.
        			       			cont.te.manaType++;
	    							if(cont.te.manaType >= 6){
	    								cont.te.manaType = 0;
	    							}
	    							// Runs after the change, passing the block's current state as
	    							// both states, then the forge itself.
	    							player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
	    							player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
        			       		}else{
        			       			if(s[0].equals("x")){
        			       				// x steps backward: 0 becomes -1, which then wraps to 5.
        			       				cont.te.manaType--;
	    							if(cont.te.manaType < 0){
	    								cont.te.manaType = 5;
	    							}
	    							player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
	    							player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
        			       			}
        			       		}       	
        			    	}
        		    	}catch(Exception e){
        		    		
        		    	}
        		    }
        		    
        		});
            	// Nothing is sent back to the client.
            	return null;
            }
    }
}
