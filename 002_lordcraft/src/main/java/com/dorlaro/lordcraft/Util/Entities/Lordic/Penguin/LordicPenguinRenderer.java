/*
 * Draws penguins with PenguinModel and a shadow size of 0.4. The texture is chosen by the entity's
 * color index, from a separate set when func_70631_g_ is true.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class LordicPenguinRenderer extends MobRenderer<LordicPenguin, PenguinModel> {
	/**
	 * Array position equals the color value: 0 for the default penguin, 1 and 2 for the two
	 * transformed kinds.
	 */
	private static final ResourceLocation[] textures = new ResourceLocation[] {
			new ResourceLocation("lordcraft", "textures/entity/penguin/0.png"),
			new ResourceLocation("lordcraft", "textures/entity/penguin/1.png"),
			new ResourceLocation("lordcraft", "textures/entity/penguin/2.png")
	};
    private static final ResourceLocation[] texturesChild  = new ResourceLocation[] {
    		new ResourceLocation("lordcraft", "textures/entity/penguin/0_child.png"),
    		new ResourceLocation("lordcraft", "textures/entity/penguin/1_child.png"),
    		new ResourceLocation("lordcraft", "textures/entity/penguin/2_child.png")
    };
    
    public LordicPenguinRenderer(EntityRendererManager renderManager) { super(renderManager, new PenguinModel(), 0.4F); }

    /**
     * Color must be 0, 1 or 2. Any other value makes the array lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public ResourceLocation func_110775_a(LordicPenguin entity) {
    	int val = entity.getColor();
        return entity.func_70631_g_() ? texturesChild[val] : textures[val];
    }
}
