/*
 * Resolves a numeric GUI ID plus block coordinates into a server-side container and a matching
 * client-side screen. Both methods use the same ID table so the pair opened for one ID line up: 0
 * and 4 read an arcaneTableTE, 2 an arcaneInscriberTE, 3 an arcaneResearcherTE, 5 and 6 an
 * arcaneForgeTE, 7 a runeForgeTE, and 8 a satchel item the player carries. ID 1 exists only on the
 * client side; the server returns null for it, as for any unlisted ID.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Block.TileEntity.advArcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.advancedArcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherTE;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableTE;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeContainer;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeTE;
import com.dorlaro.lordcraft.Item.runeSatchel;
import com.dorlaro.lordcraft.Item.satchelContainer;
import com.dorlaro.lordcraft.Item.satchelGUIContainer;
import com.dorlaro.lordcraft.Item.satchelInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    /**
     * Builds the container for the given ID from the tile entity at (x, y, z); the cast throws
     * ClassCastException if another tile entity type sits there.
     */
    @Override

    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if(ID == 0)
            return new arcaneTableContainer(player, (arcaneTableTE)world.func_175625_s(new BlockPos(x,y,z)));
        
    	else if(ID == 2) {
            return new arcaneInscriberContainer (player.field_71071_by, (arcaneInscriberTE) world.func_175625_s(new BlockPos(x,y,z)));
    		
    	}
    	else if(ID == 3) {
            return new arcaneResearcherContainer(player.field_71071_by, (arcaneResearcherTE) world.func_175625_s(new BlockPos(x,y,z)));
    		
    	}
        else if(ID == 4)
            return new advancedArcaneTableContainer(player, (arcaneTableTE)world.func_175625_s(new BlockPos(x,y,z)));
    	else if(ID == 5) {
            return new arcaneForgeContainer(player.field_71071_by, (arcaneForgeTE) world.func_175625_s(new BlockPos(x,y,z)));
            
    	}
        else if(ID == 6) {
            // IDs 5 and 6 build the same container type; they differ only in the screen chosen on
            // the client.
            return new arcaneForgeContainer(player.field_71071_by, (arcaneForgeTE) world.func_175625_s(new BlockPos(x,y,z)));
            
    	}
        else if(ID == 7) {
            return new runeForgeContainer(player.field_71071_by, (runeForgeTE) world.func_175625_s(new BlockPos(x,y,z)));
            
    	}
    	else if(ID == 8) {
            // The satchel is looked up on the player, not at the coordinates: the stack from
            // func_70448_g is checked first, then field_184439_c[0], so when both hold a
            // runeSatchel the first wins.
            ItemStack item = null;
            if(player.field_71071_by.func_70448_g() != null  &&  player.field_71071_by.func_70448_g().func_77973_b() instanceof runeSatchel) 
            	item = player.field_71071_by.func_70448_g();
            else if (player.field_71071_by.field_184439_c[0] != null  &&  player.field_71071_by.field_184439_c[0].func_77973_b() instanceof runeSatchel) 
            	item = player.field_71071_by.field_184439_c[0];
            
            // No GUI opens without a satchel or when func_77942_o is false, since the inventory
            // below is built from the stack's func_77978_p data.
            if(item == null || !item.func_77942_o())
            	return null;
            
    		return new satchelContainer(player, new satchelInventory(item, item.func_77978_p()));
    	}
    	
        // Unknown IDs, and ID 1, get no server container.
        return null;
    }

    /**
     * Mirrors the server method but wraps each container in its screen, passing the ID through;
     * each call builds a fresh container on the client side.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if(ID == 0)
            return new arcaneTableGUIContainer(ID, new arcaneTableContainer(player, (arcaneTableTE)world.func_175625_s(new BlockPos(x,y,z))));
        
        else if (ID == 1) {
        	// ID 1 needs no coordinates or tile entity: the book screen only gets a bookContainer
        	// holding the player.
        	return new guiBookContainer(ID, new bookContainer(player));
        }
        
    	else if(ID == 2) {
            return new arcaneInscriberGUIContainer(ID, new arcaneInscriberContainer (player.field_71071_by, (arcaneInscriberTE) world.func_175625_s(new BlockPos(x,y,z))));
    		
    	}
    	else if(ID == 3) {
            return new arcaneResearcherGUIContainer(ID, new arcaneResearcherContainer(player.field_71071_by, (arcaneResearcherTE) world.func_175625_s(new BlockPos(x,y,z))));
    		
    	}
        else if(ID == 4)
            return new arcaneTableGUIContainer(ID, new advancedArcaneTableContainer(player, (arcaneTableTE)world.func_175625_s(new BlockPos(x,y,z))));
        else if(ID == 5) {
            return new arcaneForgeGUIContainer(ID, new arcaneForgeContainer(player.field_71071_by, (arcaneForgeTE) world.func_175625_s(new BlockPos(x,y,z))));
            
    	}
        else if(ID == 6) {
            // ID 6 reuses the arcaneForgeContainer of ID 5 but shows advArcaneForgeGUIContainer
            // instead of arcaneForgeGUIContainer.
            return new advArcaneForgeGUIContainer(ID, new arcaneForgeContainer(player.field_71071_by, (arcaneForgeTE) world.func_175625_s(new BlockPos(x,y,z))));
            
    	}
        else if(ID == 7) {
            return new runeForgeGUIContainer(ID, new runeForgeContainer(player.field_71071_by, (runeForgeTE) world.func_175625_s(new BlockPos(x,y,z))));
            
    	}
    	else if(ID == 8) {
    		
    		// Same satchel lookup as on the server; the two copies must stay in step or the client
    		// and server could pick different stacks.
    		ItemStack item = null;
            if(player.field_71071_by.func_70448_g() != null  &&  player.field_71071_by.func_70448_g().func_77973_b() instanceof runeSatchel) 
            	item = player.field_71071_by.func_70448_g();
            else if (player.field_71071_by.field_184439_c[0] != null  &&  player.field_71071_by.field_184439_c[0].func_77973_b() instanceof runeSatchel) 
            	item = player.field_71071_by.field_184439_c[0];
            
            if(item == null || !item.func_77942_o())
            	return null;
    		
            return new satchelGUIContainer(ID, new satchelContainer(player, new satchelInventory(item, item.func_77978_p())));
    	}
    	
        // Any other ID returns null, so no screen opens.
        return null;

    }
}
