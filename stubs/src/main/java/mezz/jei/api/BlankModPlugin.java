// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api;

public class BlankModPlugin implements IModPlugin {
	@Override
	public void register(IModRegistry registry) {
	}

	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
	}
}
