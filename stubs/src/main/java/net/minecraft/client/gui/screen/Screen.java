// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

/**
 * A 1.16 screen, and the base of the 1.10 GuiScreen too: one type for both eras, so Minecraft.field_71462_r
 * and func_147108_a take either (GuiScreen extends Screen, as WorldClient extends ClientWorld).
 * Minecraft.func_147108_a opens a screen with func_231158_b_ (sets minecraft, font, size, clears the widgets,
 * then init) and closes the old one with func_231164_f_. Mouse and key input go to the children as in the game:
 * a click to the first child that takes it (which becomes focused and, for the left button, dragged),
 * drag/keys/characters to the focused child, a release or scroll to the child under the mouse; Escape closes.
 * Drawing does nothing.
 */
public class Screen extends AbstractGui implements IGuiEventListener {
	private static final int KEY_ESCAPE = 256;
	private static boolean shiftDown;

	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	public Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected FontRenderer field_230712_o_;

	private IGuiEventListener focused;
	private boolean dragging;

	// The title is only drawn, so it is not kept.
	protected Screen(ITextComponent title) {
	}

	/** For the 1.10 GuiScreen, which has no title. */
	protected Screen() {
		this(null);
	}

	// hasShiftDown
	public static boolean func_231173_s_() {
		return shiftDown;
	}

	/** Holds or lets go of a shift key (the stand-in's keyboard; the launcher or a test sets it). */
	public static void setShiftDown(boolean down) {
		shiftDown = down;
	}

	// init(minecraft, width, height)
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.focused = null;
		func_231160_c_();
	}

	// init
	protected void func_231160_c_() {
	}

	// addButton
	protected <T extends Widget> T func_230480_a_(T button) {
		this.field_230710_m_.add(button);
		this.field_230705_e_.add(button);
		return button;
	}

	// children
	public List<? extends IGuiEventListener> func_231039_at__() {
		return field_230705_e_;
	}

	// render: the buttons render.
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : new ArrayList<>(field_230710_m_)) {
			button.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		}
	}

	/** The 1.10 drawScreen, as the 1.16 render with a fresh matrix stack (GuiScreen keeps its own). */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_230430_a_(new MatrixStack(), mouseX, mouseY, partialTicks);
	}

	// tick: one client tick while the screen is open (Minecraft.func_71407_l).
	public void func_231023_e_() {
	}

	// renderBackground: darkens what is behind the screen (draws nothing).
	public void func_230446_a_(MatrixStack stack) {
	}

	// renderTooltip: the lines at the mouse (draws nothing).
	public void func_238654_b_(MatrixStack stack, List<? extends IReorderingProcessor> lines, int mouseX, int mouseY) {
	}

	// isPauseScreen
	public boolean func_231177_au__() {
		return true;
	}

	// closeScreen
	public void func_231175_as__() {
		this.field_230706_i_.func_147108_a(null);
	}

	// onClose (removed): called when another screen replaces this one.
	public void func_231164_f_() {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (IGuiEventListener child : new ArrayList<>(func_231039_at__())) {
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				this.focused = child;
				if (button == 0) {
					this.dragging = true;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_231048_c_(double mouseX, double mouseY, int button) {
		this.dragging = false;
		IGuiEventListener child = childAt(mouseX, mouseY);
		return child != null && child.func_231048_c_(mouseX, mouseY, button);
	}

	@Override
	public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return focused != null && dragging && button == 0 && focused.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
		IGuiEventListener child = childAt(mouseX, mouseY);
		return child != null && child.func_231043_a_(mouseX, mouseY, delta);
	}

	private IGuiEventListener childAt(double mouseX, double mouseY) {
		for (IGuiEventListener child : func_231039_at__()) {
			if (child.func_231047_b_(mouseX, mouseY)) {
				return child;
			}
		}
		return null;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Escape always closes here and Tab (258) does nothing. The game's Screen closes only when
		// shouldCloseOnEsc allows it, and moves focus between the children on Tab.
		if (keyCode == KEY_ESCAPE) {
			func_231175_as__();
			return true;
		}
		return focused != null && focused.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		return focused != null && focused.func_231042_a_(codePoint, modifiers);
	}
}
