// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api;

public interface IModPlugin {
	default void register(IModRegistry registry) {
	}

	default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
	}
}
