// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class StatBase {
	/** Every registered stat, in registration order. */
	public static final List<StatBase> REGISTERED = new ArrayList<>();

	public final String field_75975_e;
	private final ITextComponent field_75978_a;

	public StatBase(String id, ITextComponent name) {
		this.field_75975_e = id;
		this.field_75978_a = name;
	}

	public StatBase func_75971_g() {
		// A taken id throws in Minecraft, not here.
		if (!REGISTERED.contains(this))
			REGISTERED.add(this);
		return this;
	}

	public boolean func_75967_d() {
		return false;
	}

	@Override
	public String toString() {
		return "Stat{id=" + field_75975_e + "}";
	}
}
