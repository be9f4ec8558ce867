// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/**
 * A one-line text box of at most a maximum length (32 unless set): a click inside focuses it (outside
 * unfocuses), typed characters go in at the end while focused and there is room, backspace (key 259)
 * removes the last one. Drawing does nothing.
 */
public class TextFieldWidget extends Widget {
	private static final int KEY_BACKSPACE = 259;

	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	// getText
	public String func_146179_b() {
		return text;
	}

	// setText: the text, cut to the maximum length
	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	// setMaxStringLength: a longer text is cut to it
	public void func_146203_f(int length) {
		this.maxLength = length;
		if (text.length() > length) {
			text = text.substring(0, length);
		}
	}

	// setFocused2
	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	// isFocused
	public boolean func_230999_j_() {
		return focused;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean inside = func_231047_b_(mouseX, mouseY);
		if (visible) {
			focused = inside && button == 0;
		}
		return inside;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!focused) {
			return false;
		}
		// Only backspace is handled here; the game's field also edits at a cursor and handles
		// delete, arrow and clipboard keys.
		if (keyCode == KEY_BACKSPACE) {
			if (!text.isEmpty()) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!focused || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7' || text.length() >= maxLength) {
			return false;
		}
		text = text + codePoint;
		return true;
	}
}
