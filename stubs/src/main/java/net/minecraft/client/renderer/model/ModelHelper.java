// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.model;

/** Shared poses for biped-like arms. */
public class ModelHelper {
	// Idle arm sway: both arms drift slowly out and back (about Z) and forward and back (about X), in opposite
	// directions, by up to about 0.1 radians, as the age in ticks advances.
	public static void func_239101_a_(ModelRenderer rightArm, ModelRenderer leftArm, float ageInTicks) {
		float out = (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		float forward = (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
		rightArm.field_78808_h += out;
		leftArm.field_78808_h -= out;
		rightArm.field_78795_f += forward;
		leftArm.field_78795_f -= forward;
	}
}
