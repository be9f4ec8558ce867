// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier.suggestion;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Completions for an argument, given what was parsed before it. */
@FunctionalInterface
public interface SuggestionProvider<S> {
	CompletableFuture<Suggestions> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
