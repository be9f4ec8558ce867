// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

/** How hard the game is at a place and time: grows with the world's age, none when peaceful. */
public class DifficultyInstance {
	private final float additional;

	public DifficultyInstance(Difficulty difficulty, long worldTime) {
		// The stand-in's own rule: 1.0 on a new world, rising to 2.0 over the first 60 days.
		float age = Math.min(1.0F, Math.max(0L, worldTime) / 1440000.0F);
		this.additional = difficulty == Difficulty.PEACEFUL ? 0.0F : 1.0F + age;
	}

	public float func_180168_b() {
		return additional;
	}
}
