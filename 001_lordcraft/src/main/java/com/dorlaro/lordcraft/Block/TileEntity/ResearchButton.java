package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * One research entry of the researcher GUI: a 118 by 30 button drawn from its own texture, the
 * normal look at the top of the texture and the hovered look below it.
 */
@SideOnly(Side.CLIENT)
public class ResearchButton extends GuiButton
{
	private final ResourceLocation texture;

	public ResearchButton(int buttonId, int x, int y, String buttonText, ResourceLocation texture)
	{
		super(buttonId, x, y, 118, 30, buttonText);
		this.texture = texture;
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (!this.field_146125_m)
		{
			return;
		}
		// The hover test is half-open, so x + 118 and y + 30 fall just outside the button.
		this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		mc.field_71446_o.func_110577_a(this.texture);
		// The hovered frame is read one button height lower in the texture (v = 30), so both 118
		// by 30 frames must be stacked there.
		this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, this.field_146123_n ? this.field_146121_g : 0, this.field_146120_f, this.field_146121_g);

		// The name is centred on the button, yellow while hovered
		int textX = this.field_146128_h + (this.field_146120_f - mc.field_71466_p.func_78256_a(this.field_146126_j)) / 2;
		// 8 is taken as the text height, so on a 30-high button the name starts (30 - 8) / 2 = 11
		// pixels down.
		int textY = this.field_146129_i + (this.field_146121_g - 8) / 2;
		this.func_73731_b(mc.field_71466_p, this.field_146126_j, textX, textY, this.field_146123_n ? 0xFFFFA0 : 0xE0E0E0);
	}
}
