// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class ChatLine {
	private final int updateCounterCreated;
	private final ITextComponent lineString;
	private final int chatLineID;

	public ChatLine(int updateCounterCreated, ITextComponent lineString, int chatLineID) {
		this.updateCounterCreated = updateCounterCreated;
		this.lineString = lineString;
		this.chatLineID = chatLineID;
	}

	// getChatComponent
	public ITextComponent func_151461_a() {
		return lineString;
	}

	// getChatLineID
	public int func_74539_c() {
		return chatLineID;
	}
}
