// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

// The client singleton. The launcher creates it with "new Minecraft()" on the client side (the
// constructor makes it the instance func_71410_x returns) and then sets the player and the world.
public class Minecraft {
	private static Minecraft instance;

	public ClientPlayerEntity field_71439_g;
	public WorldClient field_71441_e;
	public FontRenderer field_71466_p = new FontRenderer();
	public TextureManager field_71446_o = new TextureManager();
	public GuiScreen field_71462_r;
	public GuiIngame field_71456_v = new GuiIngame();

	// Scaled screen size handed to screens (854x480 at gui scale 2).
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderManager renderManager = new RenderManager();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	// displayGuiScreen: closes the open screen, then opens the given one (null just closes).
	public void func_147108_a(GuiScreen screen) {
		GuiScreen old = field_71462_r;
		field_71462_r = null;
		if (old != null) {
			old.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null) {
			screen.func_146280_a(this, scaledWidth, scaledHeight);
		}
	}
}
