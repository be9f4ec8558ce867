// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

/** The camera. Its position is whatever the launcher or a test puts there (nothing renders frames). */
public class ActiveRenderInfo {
	private Vector3d projectedView;

	// getProjectedView
	public Vector3d func_216785_c() {
		return projectedView;
	}

	/**
	 * A setter the game lacks.
	 */
	public void setProjectedView(Vector3d view) {
		this.projectedView = view;
	}
}
