// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	/** 1.16: how the amount applies (the 1.10 int operation is its ordinal). */
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}

	private final double amount;
	private final int operation;
	private final String name;
	private final UUID id;

	public AttributeModifier(String name, double amount, int operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	/**
	 * Minecraft rejects an empty name or an operation outside 0 to 2 here; this stub checks
	 * neither, so a bad operation fails later.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this(id, name, amount, operation.ordinal());
	}

	/** getID */
	public UUID func_111167_a() {
		return id();
	}

	UUID id() {
		return id;
	}

	Operation operation() {
		return Operation.values()[operation];
	}

	public double func_111164_d() {
		return amount;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}
}
