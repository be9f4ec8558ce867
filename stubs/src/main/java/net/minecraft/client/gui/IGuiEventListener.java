// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

/** Something on a screen that takes mouse and key input; by default it takes none (returns false). */
public interface IGuiEventListener {
	// mouseClicked
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	// mouseReleased
	default boolean func_231048_c_(double mouseX, double mouseY, int button) {
		return false;
	}

	// mouseDragged
	default boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	// mouseScrolled
	default boolean func_231043_a_(double mouseX, double mouseY, double delta) {
		return false;
	}

	// keyPressed
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	// charTyped
	default boolean func_231042_a_(char codePoint, int modifiers) {
		return false;
	}

	// isMouseOver
	default boolean func_231047_b_(double mouseX, double mouseY) {
		return false;
	}
}
