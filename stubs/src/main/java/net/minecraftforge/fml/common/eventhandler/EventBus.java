// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Event bus, for both eras: register(Object) subscribes the instance methods of an object annotated
 * with @SubscribeEvent (1.10's or 1.16's eventbus.api one), or the static ones when given a Class;
 * post(Event) calls every subscriber whose parameter type accepts the event (for a GenericEvent,
 * whose parameter's type argument, if it names a class, is the event's type), in registration order.
 */
public class EventBus implements IEventBus {
	public static final class Listener {
		public final Object owner;
		public final Method method;
		public final Class<?> eventType;
		/** The type argument of a generic event parameter (Register&lt;Block&gt;: Block), or null for any. */
		public final Class<?> genericType;
		final boolean receiveCanceled;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			this.genericType = typeArgument(method.getGenericParameterTypes()[0]);
			SubscribeEvent old = method.getAnnotation(SubscribeEvent.class);
			// Only the 1.10 annotation's receiveCanceled counts here; Forge also honours the 1.16
			// annotation's.
			this.receiveCanceled = old != null && old.receiveCanceled();
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event)) {
				return false;
			}
			return genericType == null || !(event instanceof GenericEvent<?> g) || g.getGenericType() == genericType;
		}

		@Override
		public String toString() {
			return method.getDeclaringClass().getName() + "." + method.getName() + "(" + eventType.getSimpleName()
					+ (genericType != null ? "<" + genericType.getSimpleName() + ">" : "") + ")";
		}
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	private static Class<?> typeArgument(Type param) {
		if (param instanceof ParameterizedType p && p.getActualTypeArguments().length == 1) {
			Type arg = p.getActualTypeArguments()[0];
			if (arg instanceof Class<?> c) {
				return c;
			}
			if (arg instanceof ParameterizedType pa && pa.getRawType() instanceof Class<?> c) {
				return c;
			}
		}
		return null;
	}

	static boolean isSubscriber(Method m) {
		return m.isAnnotationPresent(SubscribeEvent.class) || m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class);
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		Side side = FMLCommonHandler.instance().getSide();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!isSubscriber(m) || Modifier.isStatic(m.getModifiers()) != statics) {
					continue;
				}
				if (m.getParameterCount() != 1) {
					throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take exactly one event");
				}
				SideOnly only = m.getAnnotation(SideOnly.class);
				if (only != null && only.value() != side) {
					continue; // stripped on the other side, as Forge does
				}
				OnlyIn onlyIn = m.getAnnotation(OnlyIn.class);
				if (onlyIn != null && (onlyIn.value() == Dist.CLIENT) != (side == Side.CLIENT)) {
					continue;
				}
				if (isOverriddenBelow(cls, c, m)) {
					continue;
				}
				m.setAccessible(true);
				found.add(new Listener(statics ? null : target, m));
			}
		}
		// Registering a target twice doubles its calls here; 1.10 Forge ignores the repeat.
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
	@Override
	public boolean post(Event event) {
		// Registration order only; Forge orders by each subscriber's EventPriority, which this
		// stub ignores.
		for (Listener l : listeners) {
			if (!l.accepts(event) || (event.isCanceled() && !l.receiveCanceled)) {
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

	/** True if some subscriber would get an event of this class (the launcher fires only those). */
	public boolean hasListener(Class<? extends Event> type) {
		for (Listener l : listeners) {
			if (l.eventType.isAssignableFrom(type)) {
				return true;
			}
		}
		return false;
	}
}
