// Stand-in for App Inventor's components runtime, which no registry serves: the screen that a
// compiled App Inventor form extends, on real Android classes.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An Activity whose components stand in one vertical column. The compiled screen builds them in
 * $define(); then the form raises its own Initialize event.
 */
public abstract class Form extends Activity implements Component {
	/** Where components add their views. */
	LinearLayout column;

	/** Event name to the component names registered for it, as EventDispatcher fills it. */
	final Map<String, Set<String>> registrations = new HashMap<>();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		setContentView(column);
		try {
			$define();
		} catch (Throwable ex) {
			throw new IllegalStateException("the screen could not be built", ex);
		}
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	/** Creates the components and binds the handlers of the compiled screen. */
	public abstract void $define() throws Throwable;

	@Override
	public Form getForm() {
		return this;
	}

	public void Title(String title) {
		setTitle(title);
	}

	/** A column longer than the screen scrolls only inside a ScrollView. */
	public void Scrollable(boolean scrollable) {
		((ViewGroup) column.getParent()).removeView(column);
		if (scrollable) {
			ScrollView scroll = new ScrollView(this);
			scroll.addView(column);
			setContentView(scroll);
		} else {
			setContentView(column);
		}
	}

	/** Runs the handler for componentName's event; true when there was one for this component. */
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		return false;
	}

	/** Runs a handler for the event on any component of its type. */
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
	}
}
