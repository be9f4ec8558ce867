// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.constants;

import net.minecraft.util.ResourceLocation;

public class VanillaRecipeCategoryUid {
	public static final ResourceLocation CRAFTING = new ResourceLocation("minecraft", "crafting");
}
