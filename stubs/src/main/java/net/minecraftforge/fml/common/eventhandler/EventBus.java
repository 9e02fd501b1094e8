// Stand-in for Forge's EventBus: an event goes to the @SubscribeEvent methods that take it, a registry event only to those of its type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		if (listeners.containsKey(target)) {
			return;
		}
		boolean isClass = target instanceof Class;
		List<Method> methods = new ArrayList<>();
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				methods.add(method);
			}
		}
		listeners.put(target, methods);
	}

	public boolean post(Event event) {
		for (Map.Entry<Object, List<Method>> listener : listeners.entrySet()) {
			for (Method method : listener.getValue()) {
				if (method.getParameterTypes()[0].isInstance(event) && (!(event instanceof RegistryEvent)
						|| ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == ((RegistryEvent<?>) event).getGenericType())) {
					try {
						method.invoke(listener.getKey() instanceof Class ? null : listener.getKey(), event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		// Always false, with no cancelling, while Forge's post returns whether a cancelable event
		// was cancelled.
		return false;
	}
}
