// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

// The in-game overlay; only its chat box holds state here.
public class GuiIngame extends Gui {
	private final GuiNewChat persistantChatGUI = new GuiNewChat();

	// getChatGUI
	public GuiNewChat func_146158_b() {
		return persistantChatGUI;
	}
}
