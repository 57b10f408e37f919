// Stand-in for App Inventor's components runtime, which no registry serves: the type of every
// component and of the form itself.
package com.google.appinventor.components.runtime;

/** Something on a form that raises events. */
public interface Component {
	/** The form whose handlers receive this component's events. */
	Form getForm();
}
