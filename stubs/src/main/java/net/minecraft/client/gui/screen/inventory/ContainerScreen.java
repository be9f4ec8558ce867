// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

/**
 * A 1.16 screen over a container: init centres the xSize by ySize panel (guiLeft, guiTop); render draws the
 * background layer, then the widgets, then the foreground layer. Drawing does nothing. A mouse click on a slot clicks it. Closing it gives the client player back their inventory container.
 */
public class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	/**
	 * With no keyPressed override, the inventory key does not close this screen and hotbar number
	 * keys do not swap slots, unlike the game's ContainerScreen.
	 */
	protected final T field_147002_h;
	// playerInventory
	protected final PlayerInventory field_213127_e;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = playerInventory;
	}

	@Override
	public T func_212873_a_() {
		return field_147002_h;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(stack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		func_230451_b_(stack, mouseX, mouseY);
	}

	// drawGuiContainerBackgroundLayer
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
	}

	// drawGuiContainerForegroundLayer: the title and labels (draws nothing).
	protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY) {
	}

	// renderHoveredTooltip: the tooltip of the item in the slot under the mouse (draws nothing).
	protected void func_230459_a_(MatrixStack stack, int mouseX, int mouseY) {
	}

	/**
	 * mouseClicked: a widget under the mouse takes the click first; else the slot under it (its 16 by 16 square on
	 * the panel) is clicked, a quick move with shift held, and a click off the panel drops the held stack (slot
	 * -999). The game puts a held stack down on the release, spread over the slots dragged across; here a click is
	 * one slot's.
	 */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (super.func_231044_a_(mouseX, mouseY, button)) {
			return true;
		}
		for (Slot slot : field_147002_h.field_75151_b) {
			double x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
			if (x >= -1 && x < 17 && y >= -1 && y < 17) {
				// Every button gives PICKUP or QUICK_MOVE here; the game sends CLONE for the
				// pick-block button in creative mode.
				func_184098_a(slot, slot.field_75222_d, button, func_231173_s_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
				return true;
			}
		}
		if (mouseX < field_147003_i || mouseY < field_147009_r || mouseX >= field_147003_i + field_146999_f || mouseY >= field_147009_r + field_147000_g) {
			func_184098_a(null, -999, button, ClickType.PICKUP);
			return true;
		}
		return false;
	}

	// handleMouseClick: the player controller clicks the slot of the open window and sends the click to the server.
	protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) {
		if (slot != null) {
			slotId = slot.field_75222_d;
		}
		field_230706_i_.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, type, field_230706_i_.field_71439_g);
	}

	/**
	 * Closing (or being replaced by another screen): the container hears it is closed, and if it is still the
	 * client player's open container, the player's own inventory container takes its place again.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		PlayerEntity player = field_230706_i_ != null ? field_230706_i_.field_71439_g : null;
		if (player == null) {
			return;
		}
		field_147002_h.func_75134_a(player);
		if (player.field_71070_bA == field_147002_h) {
			player.field_71070_bA = player.field_71069_bz;
		}
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}
}
