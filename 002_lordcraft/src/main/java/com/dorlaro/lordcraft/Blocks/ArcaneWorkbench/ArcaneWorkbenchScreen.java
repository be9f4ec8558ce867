package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * The screen of the arcane workbenches: the grid, the result and the player's inventory, and for
 * the advanced and void benches their storage between the grid and the inventory (a panel 50
 * pixels taller).
 */
public class ArcaneWorkbenchScreen extends StandardScreen<ArcaneWorkbenchContSmall> {

    private static final ResourceLocation background = new ResourceLocation("lordcraft", "textures/gui/arcane_workbench.png");
    private static final ResourceLocation backgroundBig = new ResourceLocation("lordcraft", "textures/gui/arcane_workbench_big.png");

    public ArcaneWorkbenchScreen(ArcaneWorkbenchContSmall container, PlayerInventory playerInventory, ITextComponent title) {
        // 216 is 166 plus the 50 pixels of the two storage rows.
        super(container, 176, container instanceof ArcaneWorkbenchContBig ? 216 : 166);
    }

    @Override
    public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        super.drawBack(stack, partialTicks, mouseX, mouseY);
        // The texture must match the panel height chosen in the constructor.
        field_230706_i_.func_110434_K().func_110577_a(container instanceof ArcaneWorkbenchContBig ? backgroundBig : background);
        // x and y are the panel's top-left corner.
        func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
    }
}
