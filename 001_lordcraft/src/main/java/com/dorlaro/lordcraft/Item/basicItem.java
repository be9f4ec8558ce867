/*
 * Base for the mod's items. Its constructor names the item after its EItems constant and assigns
 * MainClass.tab. It then stores the item in MainClass.items under the bare name so EItems lookups
 * work, and registers it with Forge as lordcraft:<name>. On the client, initModel binds every
 * stack of the item to a single inventory model at that same path.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class basicItem extends Item implements ILordCraftItem {
	public basicItem(EItems item, int tab) {
		this.func_77655_b(item.getName());
		this.func_77637_a(MainClass.tab);
		MainClass.items.put(item.getName(), this);
		// substring(5) drops the "item." prefix of the unlocalized name
		GameRegistry.register(this, new ResourceLocation("lordcraft:" + this.func_77658_a().substring(5)));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// One location serves all stacks; for crystalnull it is lordcraft:crystalnull with
			// variant inventory.
			final ModelResourceLocation resource = new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5), "inventory");
			
			ModelBakery.registerItemVariants(this, new ResourceLocation[] {
					resource
			});
			
			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition()
	        {
	        	@Override
	        	public ModelResourceLocation func_178113_a(ItemStack stack)
	        	{
	        		return resource;
	        	}
	        });
		} catch(Exception e) {}
	}

	/**
	 * Returns the prefixed name, such as item.crystalnull, not the bare key used by
	 * EItems.getItem(String).
	 */
	@Override
	public String getName() {
		return this.func_77658_a();
	}

}
