package com.cylenix.Maharashtra_GK;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen2 as its frame joins it: started by Robolectric, its views clicked, its frame called. */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
	private final Screen2 screen = Robolectric.setupActivity(Screen2.class);

	/** The button texts in the order the screen shows them. */
	private List<String> texts() {
		ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup column = (ViewGroup) scroll.getChildAt(0);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < column.getChildCount(); i++) {
			texts.add(((TextView) column.getChildAt(i)).getText().toString());
		}
		return texts;
	}

	/** The start: prints what the screen shows. */
	@Test
	public void starts() {
		System.out.println(screen.getTitle());
		texts().forEach(System.out::println);
		assertEquals("Screen2", screen.getTitle().toString());
		assertEquals(List.of("Button9", "Button10", "Button4", "Button26", "Button27", "Button25", "Button24",
				"Button23", "Button22", "Button21", "Button19", "Button20", "Button18", "Button17", "Button16", "Button15",
				"Button14", "Button13", "Button12", "Button11", "Button6", "Button5", "Button3", "Button2", "Button1",
				"Button8", "Button7"), texts());
	}
}
