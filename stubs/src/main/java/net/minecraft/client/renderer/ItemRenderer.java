// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

// The 1.16 name of the item renderer; Minecraft.func_175599_af returns it for both eras. Drawing does nothing.
public class ItemRenderer extends RenderItem {
	// renderItem (in the world)
	public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int combinedLight, int combinedOverlay,
			MatrixStack matrixStack, IRenderTypeBuffer buffer) {
	}

	// renderItemIntoGUI
	public void func_175042_a(ItemStack stack, int x, int y) {
	}

	// renderItemOverlays
	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
	}

	// renderItemOverlayIntoGUI (with the count text given)
	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
	}
}
