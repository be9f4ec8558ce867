// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}

	/** 1.16: the item was used. */
	public static <T> ActionResult<T> func_226248_a_(T result) {
		return new ActionResult<>(EnumActionResult.SUCCESS, result);
	}

	/** 1.16: the item passes (resultPass). */
	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(EnumActionResult.PASS, result);
	}

	public EnumActionResult func_188397_a() {
		return type;
	}

	public T func_188398_b() {
		return result;
	}
}
