// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * A 1.16 screen over a container: init centres the xSize by ySize panel (guiLeft, guiTop); render draws the
 * background layer, then the widgets, then the foreground layer. Drawing does nothing. Closing it gives the client player back their inventory container.
 */
public class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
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
