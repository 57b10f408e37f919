// Stand-in for App Inventor's components runtime, which no registry serves: a button on the form.
package com.google.appinventor.components.runtime;

/** An Android button in the form's column; a click raises Click. */
public class Button implements Component {
	private final Form form;
	private final android.widget.Button view;

	public Button(Form form) {
		this.form = form;
		view = new android.widget.Button(form);
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
		form.column.addView(view);
	}

	@Override
	public Form getForm() {
		return form;
	}

	public String Text() {
		return view.getText().toString();
	}

	public void Text(String text) {
		view.setText(text);
	}
}
