// Stand-in for Mojang's brigadier library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
