package com.dorlaro.lordcraft.UI.Elements.Dialogue;

import com.dorlaro.lordcraft.UI.Elements.Buttons.SpecialButton;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The dialogue screen: the ascension spirit's lines (lordcraft.dialogue.spirit.&lt;n&gt;), one after
 * another. The button goes on to the next line; after the last it sends the spirit's command to
 * the server, which closes the dialogue.
 */
public class DialogueScreen extends StandardScreen<DialogueContainer> {

	private static ResourceLocation background0 = new ResourceLocation("lordcraft", "textures/gui/generic.png");

	/** The line shown, kept when the screen is resized. */
	public int line = 0;

	public SpecialButton next;

	/**
	 * The title is not used; the size is fixed at 176 by 166.
	 */
	public DialogueScreen(DialogueContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// Recreated on every init. At 151, 141 the 18 px button sits 7 px from the panel's right
		// and bottom edges (176 - 169, 166 - 159).
		next = new SpecialButton(this, 151, 141, 0, this::getNextTooltip, this::next, this::renderNext);
	}

	@Override
	public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		super.drawBack(stack, partialTicks, mouseX, mouseY);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(background0);
		// The panel is 176 px wide, drawn at the screen's corner.
		this.func_238474_b_(stack, this.x, this.y, 0, 0, 176, this.field_147000_g);
	}

	/** The spirit's line, wrapped to the panel. */
	@Override
	public void drawFront(MatrixStack stack, int mouseX, int mouseY) {
		super.drawFront(stack, mouseX, mouseY);
		// Wrapped to 160 px, which leaves 8 px margins in the 176 px panel.
		List<IReorderingProcessor> text = this.field_230712_o_.func_238425_b_(new TranslationTextComponent(ModHelper.concat("lordcraft.dialogue.", Dialogue.SPIRIT, ".", line)), 160);
		for (int i = 0; i < text.size(); i++)
			this.field_230712_o_.func_238422_b_(stack, text.get(i), 8, 8 + i * 10, 0xFFFFFF);
	}

	public void renderNext(MatrixStack stack, int x, int y, double mouseX, double mouseY) {
		// Same frame sprite as the grid buttons: the hover frame lies 18 px to the right.
		this.func_238474_b_(stack, x, y, 36 + (next.hovering(mouseX, mouseY) ? 18 : 0), 66, 18, 18);
		// The 14 px arrow sits 2 px inside the 18 px frame.
		this.func_238474_b_(stack, x + 2, y + 2, 214, 176, 14, 14);
	}

	public List<IReorderingProcessor> getNextTooltip() {
		return ModHelper.wrap(new TranslationTextComponent("lordcraft.dialogue.next").func_241878_f());
	}

	/** On to the next line; after the last, the spirit's command goes to the server, which closes the dialogue. */
	public void next(int button) {
		SoundHelper.button_click();
		if (line < Dialogue.SPIRIT_LINES - 1) {
			line++;
			return;
		}
		// line goes as the value, which the spirit command ignores. The screen stays on the last
		// line until the server closes it, so another click sends again.
		Dialogue.runDialogueCommand(false, Minecraft.func_71410_x().field_71439_g, Dialogue.SPIRIT, line);
	}
}
