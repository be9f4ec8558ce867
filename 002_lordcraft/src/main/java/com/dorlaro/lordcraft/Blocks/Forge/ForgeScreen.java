package com.dorlaro.lordcraft.Blocks.Forge;

import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** The screen of the arcane forge: its nine inputs, the output with the fusion's progress, the player's inventory. */
public class ForgeScreen extends StandardScreen<ForgeContainer> {

    private static final ResourceLocation background = new ResourceLocation("lordcraft", "textures/gui/forge.png");

    public ForgeScreen(ForgeContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        super.drawBack(stack, partialTicks, mouseX, mouseY);
        field_230706_i_.func_110434_K().func_110577_a(background);
        // The whole background is drawn first so the arrow lies on top of it. The arrow is a strip
        // up to 24 pixels wide, taken from (176, 0) of the texture and cut to prog * 24 /
        // MAX_PROG. For example, 50 of 100 ticks gives 12 pixels, and 0 draws nothing.
        func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
        // The arrow from the grid to the output fills as the fusion goes on.
        func_238474_b_(stack, x + 90, y + 35, 176, 0, container.te.prog * 24 / ForgeTE.MAX_PROG, 17);
    }
}
