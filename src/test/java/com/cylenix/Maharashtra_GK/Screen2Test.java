/*
 * Runs Screen2 under Robolectric and checks it end to end: the column and title after start,
 * clicks that open dialogs and raise toasts, the clock's first tick, and the frame's selectors
 * called directly. Calls go either through ModuleMethod.applyN, which asks the frame's match
 * before applying, or straight to the frame's apply1 and apply4, which skip matching. Each test
 * builds its own activity, so rebound handlers don't carry over.
 */
package com.cylenix.Maharashtra_GK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Clock;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen2 as its frame joins it: started by Robolectric, its views clicked, its frame called. */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
	/**
	 * setupActivity runs onCreate, so $define and Initialize have run before any test body.
	 */
	private final Screen2 screen = Robolectric.setupActivity(Screen2.class);

	private ViewGroup column() {
		// After Scrollable(true) the content view's only child is the ScrollView, whose child is
		// the column of buttons.
		ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		return (ViewGroup) scroll.getChildAt(0);
	}

	private ModuleMethod method(int selector) {
		// The name only labels errors, as in "selector6 takes no 0 arguments".
		return new ModuleMethod(screen.frame, selector, "selector" + selector);
	}

	/** A call as the program makes it: match first, then apply. */
	private Object call(int selector, Object... args) throws Throwable {
		return method(selector).applyN(args);
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** The start: prints what the screen shows, title first. */
	@Test
	public void starts() {
		System.out.println(screen.getTitle());
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < column().getChildCount(); i++) {
			texts.add(((TextView) column().getChildAt(i)).getText().toString());
			System.out.println(texts.get(i));
		}
		// The title is still "Screen2" because the first tick is 1000 ms away and the main looper
		// has not been advanced.
		assertEquals("Screen2", screen.getTitle().toString());
		// Column order is BUTTONS order, and each text is the name set by its init thunk.
		assertEquals(List.of("Button9", "Button10", "Button4", "Button26", "Button27", "Button25", "Button24",
				"Button23", "Button22", "Button21", "Button19", "Button20", "Button18", "Button17", "Button16", "Button15",
				"Button14", "Button13", "Button12", "Button11", "Button6", "Button5", "Button3", "Button2", "Button1",
				"Button8", "Button7"), texts);
	}

	@Test
	public void eachButtonAsksItsOwnQuestion() {
		// Child 0 is Button9 and child 26 is Button7, the first and last of BUTTONS.
		column().getChildAt(0).performClick();
		assertEquals("Button9", dialogMessage());
		assertEquals("Screen2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		column().getChildAt(26).performClick();
		assertEquals("Button7", dialogMessage());
	}

	@Test
	public void theChoiceIsShown() {
		// Positive runs first, then negative, so the last toast comes from "Cancel".
		for (int button : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
			column().getChildAt(0).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(button).performClick();
			// Running the main looper's pending work before reading the toast.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(dialog.getButton(button).getText().toString(), ShadowToast.getTextOfLatestToast());
		}
		assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theClockShowsTheTime() {
		Clock clock = screen.Clock1;
		String before = clock.FormatTime(clock.Now());
		// Advancing 1000 ms fires the tick that Initialize posted, which writes the time into the
		// title.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		String title = screen.getTitle().toString();
		assertNotEquals("Screen2", title);
		// The clock's second may turn between reading before and the tick, so either reading
		// passes.
		assertTrue(title.equals(before) || title.equals(clock.FormatTime(clock.Now())));
	}

	/** sendError, processException, and a failing handler all end in ErrorOccurred's toast. */
	@Test
	public void errorsAreShown() throws Throwable {
		// Selector 13 takes one argument and raises it as ErrorOccurred, whose handler shows it.
		call(13, "send");
		assertEquals("send", ShadowToast.getTextOfLatestToast());
		screen.frame.apply1(method(14), new IllegalStateException("process"));
		assertEquals("process", ShadowToast.getTextOfLatestToast());
		// Selector 4 rebinds Button9$Click to selector 6, which has no zero-argument form, so the
		// click's handler throws and handle turns that into ErrorOccurred.
		call(4, Symbol.valueOf("Button9$Click"), method(6));
		column().getChildAt(0).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("selector6 takes no 0 arguments"));
	}

	@Test
	public void theFormEnvironmentThroughTheFrame() throws Throwable {
		Symbol bound = Symbol.valueOf("bound");
		Symbol unbound = Symbol.valueOf("unbound");
		// Selectors 4, 5 and 7 reach the environment: bind, look up with or without a default, and
		// test whether a name is bound.
		call(4, bound, 42);
		assertEquals(42, call(5, bound));
		assertEquals(Boolean.TRUE, call(7, bound));
		assertNull(call(5, unbound));
		assertEquals("default", call(5, unbound, "default"));
		assertEquals(Boolean.FALSE, call(7, unbound));
	}

	@Test
	public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable {
		Object[] none = new Object[0];
		// Button7 offered under Button9's name is refused and opens no dialog.
		assertEquals(Boolean.FALSE, screen.frame.apply4(method(15), screen.Button7, "Button9", "Click", none));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Boolean.TRUE, screen.frame.apply4(method(15), screen.Button9, "Button9", "Click", none));
		assertEquals("Button9", dialogMessage());
		// lookupHandler through selector 17 returns the handler $define bound at 27 + 3 * 0.
		assertEquals(27, ((ModuleMethod) call(17, "Button9", "Click")).selector);
	}

	/** A user's handler for any Button's Click, recording notAlreadyHandled. */
	@Test
	public void genericEventsLearnWhetherTheyWereHandled() throws Throwable {
		List<Object> seen = new ArrayList<>();
		// The recorder's match2 accepts any pair and keeps the second argument for apply2, which
		// records notAlreadyHandled.
		ModuleBody recorder = new ModuleBody() {
			@Override
			public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
				ctx.value2 = arg2;
				ctx.pc = 2;
				return 0;
			}

			@Override
			public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
				return seen.add(arg2);
			}
		};
		// The name dispatchGenericEvent builds for a Button's Click.
		call(4, Symbol.valueOf("any$Button$Click"), new ModuleMethod(recorder, 1, "any"));
		// Button9's own handler runs, so the generic handler is told false.
		column().getChildAt(0).performClick();
		// The frame takes only the Boolean.FALSE object itself as false: null and a fresh
		// Boolean(false) both arrive as true.
		for (Object handled : new Object[] { null, new Boolean(false), Boolean.FALSE }) {
			screen.frame.apply4(method(16), screen.Button9, "Click", handled, new Object[0]);
		}
		assertEquals(List.of(false, true, true, false), seen);
	}

	/** The frame's matches reject as documented, and ModuleMethod turns rejections into errors. */
	@Test
	public void theFramesTypeRules() throws Throwable {
		CallContext ctx = new CallContext();
		// A rejection, not NO_MATCH: its low 16 bits are 1, so the first argument failed and
		// nothing was stored.
		assertEquals(-786431, screen.frame.match1(method(2), "screen", ctx));
		assertNull(ctx.proc);
		// The low 16 bits are 3: the first two arguments were stored before the third was
		// rejected.
		assertEquals(-786429, screen.frame.match4(method(15), screen, screen.Button9, 3, "event", ctx));
		assertSame(screen, ctx.value1);
		assertSame(screen.Button9, ctx.value2);
		assertNull(ctx.value3);
		assertNull(ctx.value4);
		// Selector 6 matches only three arguments; every other count gets NO_MATCH, which applyN
		// turns into IllegalArgumentException.
		for (Object[] args : new Object[][] { {}, { 1 }, { 1, 2 }, { 1, 2, 3, 4 } }) {
			assertThrows(IllegalArgumentException.class, () -> call(6, args));
		}
		assertThrows(WrongType.class, () -> call(2, "screen"));
		// apply1 skips match, yet the frame still rejects the argument, naming onCreate.
		String message = assertThrows(WrongType.class, () -> screen.frame.apply1(method(2), "bundle")).getMessage();
		assertTrue(message, message.startsWith("argument 1 of onCreate"));
		message = assertThrows(WrongType.class,
				() -> screen.frame.apply4(method(15), screen.Button9, 2, "Click", null)).getMessage();
		assertTrue(message, message.startsWith("argument 2 of dispatchEvent"));
	}

	/** The static lambdas need no $main: they find the running screen themselves. */
	@Test
	public void lambdasRunThroughAFreshFrame() throws Throwable {
		screen.Title("other");
		Screen2$frame fresh = new Screen2$frame();
		// A fresh frame has no $main, yet selector 18 runs lambda2, which reaches the screen
		// through the static form and restores the title.
		assertSame(Values.empty, new ModuleMethod(fresh, 18, "lambda2").applyN());
		assertEquals("Screen2", screen.getTitle().toString());
	}
}
