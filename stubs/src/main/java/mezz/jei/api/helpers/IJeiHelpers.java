// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	default IGuiHelper getGuiHelper() {
		return null;
	}
}
