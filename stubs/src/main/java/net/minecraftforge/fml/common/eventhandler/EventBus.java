// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Event bus: register(Object) subscribes the @SubscribeEvent instance methods of an object, or the
 * static ones when given a Class; post(Event) calls every subscriber whose parameter type accepts the
 * event, in registration order.
 */
public class EventBus {
	public static final class Listener {
		public final Object owner;
		public final Method method;
		public final Class<?> eventType;
		final boolean receiveCanceled;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			this.receiveCanceled = method.getAnnotation(SubscribeEvent.class).receiveCanceled();
		}

		@Override
		public String toString() {
			return method.getDeclaringClass().getName() + "." + method.getName() + "(" + eventType.getSimpleName() + ")";
		}
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) {
					continue;
				}
				if (m.getParameterCount() != 1) {
					throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take exactly one event");
				}
				SideOnly only = m.getAnnotation(SideOnly.class);
				if (only != null && only.value() != FMLCommonHandler.instance().getSide()) {
					continue; // stripped on the other side, as Forge does
				}
				if (isOverriddenBelow(cls, c, m)) {
					continue;
				}
				m.setAccessible(true);
				found.add(new Listener(statics ? null : target, m));
			}
		}
		listeners.addAll(found);
	}

	private static boolean isOverriddenBelow(Class<?> leaf, Class<?> declaring, Method m) {
		for (Class<?> c = leaf; c != declaring; c = c.getSuperclass()) {
			try {
				c.getDeclaredMethod(m.getName(), m.getParameterTypes());
				return true;
			} catch (NoSuchMethodException e) {
				// keep looking
			}
		}
		return false;
	}

	/** Calls the subscribers; returns true if the event ended up canceled. */
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.eventType.isInstance(event) || (event.isCanceled() && !l.receiveCanceled)) {
				continue;
			}
			try {
				l.method.invoke(l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	public List<Listener> getListeners() {
		return new ArrayList<>(listeners);
	}
}
