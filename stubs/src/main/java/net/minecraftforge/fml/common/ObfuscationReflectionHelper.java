// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

/** Finds members by their SRG name (which in the stand-in is the member's own name). */
public class ObfuscationReflectionHelper {
	/** The method declared by the class, made accessible; throws if there is none. */
	public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
		try {
			Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
			m.setAccessible(true);
			return m;
		} catch (NoSuchMethodException e) {
			// Forge throws UnableToFindMethodException instead.
			throw new IllegalStateException("No method " + methodName + " in " + clazz.getName(), e);
		}
	}
}
