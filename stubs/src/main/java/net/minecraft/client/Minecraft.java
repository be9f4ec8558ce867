// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;

// The client singleton. The launcher creates it with "new Minecraft()" on the client side (the
// constructor makes it the instance func_71410_x returns) and then sets the player and the world.
public class Minecraft {
	private static Minecraft instance;

	public ClientPlayerEntity field_71439_g;
	public WorldClient field_71441_e;
	public FontRenderer field_71466_p = new FontRenderer();
	public TextureManager field_71446_o = new TextureManager();
	public Screen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	public final ParticleManager field_71452_i = new ParticleManager();
	public final GameRenderer field_71460_t = new GameRenderer();
	public GuiIngame field_71456_v = new GuiIngame();
	public PlayerControllerMP field_71442_b = new PlayerControllerMP();
	// What the player looks at (set by tests as the renderer's pick would).
	public RayTraceResult field_71476_x;
	private NetHandlerPlayClient connection;

	// Scaled screen size handed to screens (854x480 at gui scale 2).
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	// addScheduledTask: runs the task on the client's thread; messages arrive on it here, so at once.
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.immediateFuture(null);
	}

	// getTextureManager
	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	// getSoundHandler
	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	// getBlockColors
	public BlockColors func_184125_al() {
		return blockColors;
	}

	// getItemColors
	public ItemColors func_184126_al() {
		return itemColors;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	// displayGuiScreen: closes the open screen, then opens the given one (null just closes).
	// (a 1.16 Screen, or a 1.10 GuiScreen, which is one)
	public void func_147108_a(Screen screen) {
		// Here null always just closes. Minecraft opens its main menu when no world is loaded, or
		// the death screen for a dead player.
		Screen old = field_71462_r;
		field_71462_r = null;
		if (old != null) {
			old.func_231164_f_();
		}
		field_71462_r = screen;
		if (screen != null) {
			screen.func_231158_b_(this, scaledWidth, scaledHeight);
		}
	}

	// runTick: the client's tick for the open screen and the renderer (the launcher runs it each client tick).
	public void func_71407_l() {
		if (field_71462_r != null) {
			field_71462_r.func_231023_e_();
		}
		if (field_71439_g != null) {
			field_71460_t.func_78464_a();
		}
	}

	public NetHandlerPlayClient func_147114_u() {
		return connection;
	}

	public void setConnection(NetHandlerPlayClient connection) {
		this.connection = connection;
	}

	// rightClickMouse: for each hand, use the item on the looked-at block, else in the air, until one succeeds.
	public void func_147121_ag() {
		// Unlike Minecraft's, this gives no arm swing, no four-tick use delay and no
		// equip-progress reset.
		for (EnumHand hand : EnumHand.values()) {
			ItemStack stack = field_71439_g.func_184586_b(hand);
			if (field_71476_x != null && field_71476_x.field_72313_a == RayTraceResult.Type.ENTITY
					&& (field_71442_b.func_187102_a(field_71439_g, field_71476_x.field_72308_g, field_71476_x, hand) == EnumActionResult.SUCCESS
							|| field_71442_b.func_187097_a(field_71439_g, field_71476_x.field_72308_g, hand) == EnumActionResult.SUCCESS)) {
				return;
			}
			if (field_71476_x != null && field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK
					&& !field_71441_e.func_175623_d(field_71476_x.func_178782_a())
					&& field_71442_b.func_187099_a((net.minecraft.client.entity.EntityPlayerSP) field_71439_g, field_71441_e, stack,
							field_71476_x.func_178782_a(), field_71476_x.field_178784_b, field_71476_x.field_72307_f, hand) == EnumActionResult.SUCCESS) {
				return;
			}
			if (stack != null && field_71442_b.func_187101_a(field_71439_g, field_71441_e, stack, hand) == EnumActionResult.SUCCESS) {
				return;
			}
		}
	}
}
