// Stand-in for App Inventor's components runtime, which no registry serves: a timer and the time.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.util.Calendar;

/** Raises Timer every TimerInterval milliseconds on the main looper while TimerEnabled. */
public class Clock implements Component, Runnable {
	private final Form form;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;

	public Clock(Form form) {
		this.form = form;
	}

	@Override
	public Form getForm() {
		return form;
	}

	/** Takes effect from the next tick. */
	public void TimerInterval(int interval) {
		this.interval = interval;
	}

	public void TimerEnabled(boolean enabled) {
		handler.removeCallbacks(this);
		if (enabled) {
			handler.postDelayed(this, interval);
		}
	}

	/** One tick: the next is scheduled first, so a handler may still disable the timer. */
	@Override
	public void run() {
		handler.postDelayed(this, interval);
		EventDispatcher.dispatchEvent(this, "Timer");
	}

	public Calendar Now() {
		return Calendar.getInstance();
	}

	public String FormatTime(Calendar instant) {
		return DateFormat.getTimeInstance(DateFormat.MEDIUM).format(instant.getTime());
	}
}
