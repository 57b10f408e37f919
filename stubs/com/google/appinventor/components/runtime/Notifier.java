// Stand-in for App Inventor's components runtime, which no registry serves: dialogs and toasts.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

/** Asks the user to choose in a dialog, and shows short notices as toasts. */
public class Notifier implements Component {
	private final Form form;
	private int length = Toast.LENGTH_SHORT;

	public Notifier(Form form) {
		this.form = form;
	}

	@Override
	public Form getForm() {
		return form;
	}

	/** 0 short, 1 long: the same values as Toast's lengths. */
	public void NotifierLength(int length) {
		this.length = length;
	}

	public void ShowAlert(String notice) {
		Toast.makeText(form, notice, length).show();
	}

	/** Either button raises AfterChoosing with its own text. */
	public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
		new AlertDialog.Builder(form)
				.setMessage(message)
				.setTitle(title)
				.setPositiveButton(button1Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button1Text))
				.setNegativeButton(button2Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button2Text))
				.setCancelable(cancelable)
				.show();
	}
}
