// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A node of the command tree: a literal word or an argument, the sources that may use it, the
 * command it runs when the line ends there, and the nodes that may follow it.
 */
public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/** Reads this node's text at the reader's cursor; an argument also puts its value in arguments. */
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	/** Adds a child; a child of the same name is merged into the existing one (its command and children). */
	public void addChild(CommandNode<S> node) {
		// A RootCommandNode child is accepted here; brigadier throws
		// UnsupportedOperationException.
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null) {
			existing.command = node.getCommand();
		}
		List<CommandNode<S>> grandChildren = new ArrayList<>(node.getChildren());
		grandChildren.forEach(existing::addChild);
	}
}
