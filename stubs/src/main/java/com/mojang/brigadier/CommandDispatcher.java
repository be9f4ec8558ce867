// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.ParseResults.ParsedNode;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * The command tree and what runs a typed command line against it: words separated by single
 * spaces, each matched to a literal or read by an argument type, through nodes the source may use.
 * When a word fits several nodes, every way is tried and a full parse wins; a line that does not
 * parse in full, or ends on a node without a command, is a CommandSyntaxException.
 */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.error != null) {
			throw parse.error;
		}
		if (parse.nodes.isEmpty() || parse.nodes.get(parse.nodes.size() - 1).node().getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + parse.input);
		}
		Command<S> command = parse.nodes.get(parse.nodes.size() - 1).node().getCommand();
		// Only the last node's command runs; brigadier's execute also follows redirects and forks.
		return command.run(new CommandContext<>(parse.source, parse.arguments));
	}

	public ParseResults<S> parse(String input, S source) {
		return parseNodes(root, new StringReader(input), source, new ArrayList<>(), new LinkedHashMap<>());
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, S source, List<ParsedNode<S>> path, Map<String, Object> arguments) {
		int cursor = reader.getCursor();
		if (!reader.canRead()) {
			return new ParseResults<>(source, reader.getString(), path, arguments, cursor, null);
		}
		if (node != root && reader.peek() != ' ') {
			return new ParseResults<>(source, reader.getString(), path, arguments, cursor, reader.error("Expected whitespace to end one argument, but found trailing data"));
		}
		int start = node == root ? cursor : cursor + 1;
		ParseResults<S> best = null;
		CommandSyntaxException firstError = null;
		for (CommandNode<S> child : relevantChildren(node, reader, start)) {
			if (!child.canUse(source)) {
				continue;
			}
			StringReader r = new StringReader(reader);
			r.setCursor(start);
			Map<String, Object> args = new LinkedHashMap<>(arguments);
			try {
				child.parse(r, args);
				if (r.canRead() && r.peek() != ' ') {
					throw r.error("Expected whitespace to end one argument, but found trailing data");
				}
			} catch (CommandSyntaxException e) {
				if (firstError == null && !(child instanceof LiteralCommandNode)) {
					firstError = e;
				}
				continue;
			}
			List<ParsedNode<S>> nodes = new ArrayList<>(path);
			nodes.add(new ParsedNode<>(child, start, r.getCursor()));
			ParseResults<S> result = parseNodes(child, r, source, nodes, args);
			if (best == null || result.complete() && !best.complete() || result.complete() == best.complete() && result.cursor > best.cursor) {
				best = result;
			}
		}
		if (best != null) {
			return best;
		}
		if (firstError == null) {
			StringReader at = new StringReader(reader);
			at.setCursor(start);
			firstError = at.error(node == root ? "Unknown command" : "Incorrect argument for command");
		}
		return new ParseResults<>(source, reader.getString(), path, arguments, cursor, firstError);
	}

	/** A literal that matches the next word shuts out the other children (a word that matches no literal is told by the arguments' errors). */
	private List<CommandNode<S>> relevantChildren(CommandNode<S> node, StringReader reader, int start) {
		StringReader at = new StringReader(reader);
		at.setCursor(start);
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode<S> literal && literal.matches(at)) {
				return List.of(child);
			}
		}
		return new ArrayList<>(node.getChildren());
	}

	/**
	 * Completions for the last word of the line: the literals that start with it and what the
	 * arguments' own suggestion providers offer, among the nodes that may follow what parsed before it.
	 */
	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
		int end = parse.input.length();
		List<ParsedNode<S>> nodes = parse.nodes;
		ParsedNode<S> last = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
		CommandNode<S> parent;
		int start;
		if (last != null && last.end() == end) {
			parent = nodes.size() > 1 ? nodes.get(nodes.size() - 2).node() : root;
			start = last.start();
		} else {
			parent = last == null ? root : last.node();
			start = last == null ? 0 : last.end() + 1;
		}
		List<Suggestions> all = new ArrayList<>();
		if (start <= end) {
			CommandContext<S> context = new CommandContext<>(parse.source, parse.arguments);
			for (CommandNode<S> child : parent.getChildren()) {
				if (!child.canUse(parse.source)) {
					continue;
				}
				SuggestionsBuilder builder = new SuggestionsBuilder(parse.input, start);
				// Arguments without custom suggestions offer nothing here; brigadier falls back to
				// the argument type's own suggestions.
				if (child instanceof LiteralCommandNode<S> literal) {
					if (literal.getLiteral().startsWith(builder.getRemaining().toLowerCase())) {
						builder.suggest(literal.getLiteral());
					}
					all.add(builder.build());
				} else if (child instanceof ArgumentCommandNode<S, ?> argument && argument.getCustomSuggestions() != null) {
					try {
						all.add(argument.getCustomSuggestions().getSuggestions(context, builder).join());
					} catch (CommandSyntaxException e) {
						// no completions from this argument
					}
				}
			}
		}
		return CompletableFuture.completedFuture(Suggestions.merge(all));
	}
}
