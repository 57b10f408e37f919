// Stand-in for App Inventor's components runtime, which no registry serves: hands a component's
// events to the handlers of its form.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/** Routes events by the names under which the form registered them. */
public final class EventDispatcher {
	private EventDispatcher() {
	}

	public static void registerEventForDelegation(Form form, String componentName, String eventName) {
		form.registrations.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
	}

	/**
	 * Offers the event to the form under each name registered for it; the form's generic handler
	 * then learns whether one of them handled it.
	 */
	public static void dispatchEvent(Component component, String eventName, Object... args) {
		Form form = component.getForm();
		boolean handled = false;
		for (String componentName : form.registrations.getOrDefault(eventName, Set.of())) {
			handled |= form.dispatchEvent(component, componentName, eventName, args);
		}
		form.dispatchGenericEvent(component, eventName, !handled, args);
	}
}
