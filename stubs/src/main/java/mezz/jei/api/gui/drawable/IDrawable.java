// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IDrawable {
	default void draw(MatrixStack matrixStack, int xOffset, int yOffset) {
	}
}
