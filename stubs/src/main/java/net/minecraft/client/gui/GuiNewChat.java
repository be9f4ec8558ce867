// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

// The chat box: keeps its lines, newest first. A line id other than 0 replaces older lines with that id.
public class GuiNewChat {
	private final List<ChatLine> chatLines = new ArrayList<>();
	private int updateCounter;

	// printChatMessageWithOptionalDeletion
	public void func_146234_a(ITextComponent chatComponent, int chatLineId) {
		if (chatLineId != 0) {
			func_146242_c(chatLineId);
		}
		// Unlike the game, there is no line wrapping and no 100-line cap.
		chatLines.add(0, new ChatLine(updateCounter++, chatComponent, chatLineId));
	}

	// deleteChatLine
	public void func_146242_c(int id) {
		chatLines.removeIf(line -> line.func_74539_c() == id);
	}

	public List<ChatLine> getChatLines() {
		return Collections.unmodifiableList(chatLines);
	}
}
