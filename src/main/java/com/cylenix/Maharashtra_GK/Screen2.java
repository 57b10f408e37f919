/*
 * Builds a screen of 27 buttons, a clock and a notifier, and routes their events to handlers run
 * by selector through Screen2$frame. Form.onCreate calls $define, which first records components,
 * events and after-creation thunks in lists. It then constructs each component into its public
 * field, registers each event with EventDispatcher, runs each component's init thunk, and runs the
 * after-creation thunks last; Form then raises Initialize. Handlers live in formEnvironment under
 * names such as "Button9$Click", where dispatchEvent finds them when EventDispatcher offers an
 * event. A handler's exception is logged and raised again as the screen's ErrorOccurred, which
 * shows it in a toast.
 */
package com.cylenix.Maharashtra_GK;

import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen that Screen2$frame dispatches to: 27 buttons that each ask a question naming
 * themselves, a notifier that shows the answer, and a clock that shows the time in the title.
 * Every thunk and handler runs through a ModuleMethod of the frame, as the compiled screen does.
 */
public class Screen2 extends Form {
	/** The running screen: the frame's static lambdas have no instance of their own. */
	static Screen2 form;

	/** The buttons in the frame's order: the i-th has its selectors at 25 + 3i, 26 + 3i and 27 + 3i. */
	static final String[] BUTTONS = { "Button9", "Button10", "Button4", "Button26", "Button27", "Button25",
			"Button24", "Button23", "Button22", "Button21", "Button19", "Button20", "Button18", "Button17",
			"Button16", "Button15", "Button14", "Button13", "Button12", "Button11", "Button6", "Button5",
			"Button3", "Button2", "Button1", "Button8", "Button7" };

	/**
	 * These fields must stay public and be named exactly as in BUTTONS, because $define sets them
	 * by name through getField, which finds public fields only.
	 */
	public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10,
			Button11, Button12, Button13, Button14, Button15, Button16, Button17, Button18, Button19, Button20,
			Button21, Button22, Button23, Button24, Button25, Button26, Button27;
	public Clock Clock1;
	public Notifier Notifier1;

	/**
	 * Each screen gets its own frame; every ModuleMethod built in $define runs against it.
	 */
	final Screen2$frame frame = new Screen2$frame();
	/**
	 * Keyed by Symbol, it holds the screen under "Screen2", each component under its name and each
	 * handler under "Component$Event"; $define, dispatchEvent and showName all read it.
	 */
	final Map<Symbol, Object> formEnvironment = new HashMap<>();
	final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
	/**
	 * Filled by $define before any component exists; each entry is {componentName, eventName}.
	 */
	final List<Object[]> events = new ArrayList<>();
	final List<Object[]> components = new ArrayList<>();
	final List<Object[]> globalVars = new ArrayList<>();
	final List<Object> formDoAfterCreation = new ArrayList<>();

	/**
	 * $main is set in the constructor, so the frame has this screen before onCreate or any
	 * selector runs.
	 */
	public Screen2() {
		frame.$main = this;
	}

	@Override
	public void onCreate(Bundle icicle) {
		// This must come before super.onCreate, because Form.onCreate calls $define, whose thunks
		// reach the screen only through form; set later, the first thunk would dereference null.
		form = this;
		super.onCreate(icicle);
	}

	/**
	 * Registers every part first and builds from the lists afterwards, so that the frame's own
	 * add-to selectors could add to them in between.
	 */
	@Override
	public void $define() throws Throwable {
		// This binding must come first: the construction loop looks up each component's container
		// under "Screen2", and dispatchEvent compares the screen with it when Initialize or
		// ErrorOccurred is raised.
		addToFormEnvironment(Symbol.valueOf("Screen2"), this);
		for (int i = 0; i < BUTTONS.length; i++) {
			// For i = 0 (Button9) the init thunk is selector 26 and the Click handler 27; for i =
			// 26 (Button7) they are 104 and 105.
			component(BUTTONS[i], Button.class, 26 + 3 * i);
			event(BUTTONS[i], "Click", 27 + 3 * i);
		}
		component("Clock1", Clock.class, 107);
		component("Notifier1", Notifier.class, 113);
		event("Screen2", "Initialize", 21);
		event("Screen2", "ErrorOccurred", 22);
		event("Clock1", "Timer", 110);
		event("Notifier1", "AfterChoosing", 111);
		// These three run only after every component exists and has its init thunk run: the title,
		// then the scroll view, then the timer left stopped.
		addToFormDoAfterCreation(new ModuleMethod(frame, 20, "lambda3"));
		addToFormDoAfterCreation(new ModuleMethod(frame, 24, "lambda5"));
		addToFormDoAfterCreation(new ModuleMethod(frame, 109, "lambda63"));

		for (Object[] component : components) {
			// The container comes from the environment (the screen itself); a Button's constructor
			// adds its view to the column, so views appear in components' order, which is BUTTONS
			// order.
			Object made = ((Class<?>) component[1]).getConstructor(Form.class)
					.newInstance(lookupInFormEnvironment((Symbol) component[0]));
			getClass().getField(component[2].toString()).set(this, made);
			// Binding the new component by name lets showName and the identity check in
			// dispatchEvent find this very object.
			addToFormEnvironment((Symbol) component[2], made);
		}
		for (Object[] event : events) {
			// Each Click registration adds one button name, so a single button's click is offered
			// to dispatchEvent under all 27 names.
			EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
		}
		for (Object[] globalVar : globalVars) {
			addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN());
		}
		// Init thunks run only once every component has been constructed and bound.
		for (Object[] component : components) {
			((ModuleMethod) component[3]).applyN();
		}
		for (Object thunk : formDoAfterCreation) {
			((ModuleMethod) thunk).applyN();
		}
	}

	/** A component in Screen2, set up by the init thunk at the given selector. */
	private void component(String name, Class<?> type, int thunk) {
		// The thunk's ModuleMethod name is the component's name, which appears in a WrongType
		// message if its match rejects a call.
		addToComponents(Symbol.valueOf("Screen2"), type, Symbol.valueOf(name), new ModuleMethod(frame, thunk, name));
	}

	/** An event to register, with its handler bound where lookupHandler finds it. */
	private void event(String componentName, String eventName, int handler) {
		addToEvents(componentName, eventName);
		// This must build the same key as lookupHandler: Button9 and Click give "Button9$Click",
		// bound to selector 27.
		String name = componentName + "$" + eventName;
		addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, handler, name));
	}

	public String getSimpleName(Object object) {
		// For a Button this gives "Button", which dispatchGenericEvent uses to build
		// "any$Button$Click".
		return object.getClass().getSimpleName();
	}

	public void androidLogForm(Object message) {
		// A null message is logged as the text "null".
		Log.i("Screen2", String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object value) {
		formEnvironment.put(name, value);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		return formEnvironment.get(name);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// An absent name yields defaultValue; a name bound to null yields null.
		return formEnvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		globalVarEnvironment.put(name, value);
	}

	public void addToEvents(Object componentName, Object eventName) {
		events.add(new Object[] { componentName, eventName });
	}

	/** container, component type, component name and init thunk, as $define builds them. */
	public void addToComponents(Object container, Object type, Object name, Object initThunk) {
		// $define reads index 1 as the class to construct, index 2 as the field and symbol name,
		// and index 3 as the init thunk.
		components.add(new Object[] { container, type, name, initThunk });
	}

	public void addToGlobalVars(Object name, Object thunk) {
		globalVars.add(new Object[] { name, thunk });
	}

	public void addToFormDoAfterCreation(Object thunk) {
		formDoAfterCreation.add(thunk);
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		// componentName and eventName are joined by "$" as in event(), so any object's toString
		// serves as a name.
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/** Handles the event only for the very component bound under componentName. */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		Object handler = lookupHandler(componentName, eventName);
		// The identity check stops a click from running other buttons' handlers: a Button7 click
		// offered under "Button9" finds Button9 bound there, not Button7, and returns false.
		if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null) {
			return false;
		}
		handle(handler, args);
		return true;
	}

	/** A handler bound under "any$Type$Event" gets the component and notAlreadyHandled before the args. */
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
		if (handler != null) {
			// Two extra slots go in front: with no event args the handler gets exactly two
			// arguments, the component and the flag.
			Object[] all = new Object[args.length + 2];
			all[0] = component;
			all[1] = notAlreadyHandled;
			System.arraycopy(args, 0, all, 2, args.length);
			handle(handler, all);
		}
	}

	/** What a handler throws becomes the screen's ErrorOccurred rather than a crash. */
	private void handle(Object handler, Object[] args) {
		// The handler's arity must match args, or applyN throws an IllegalArgumentException, which
		// ends here too and is shown like any other error.
		try {
			((ModuleMethod) handler).applyN(args);
		} catch (Throwable ex) {
			processException(ex);
		}
	}

	public void processException(Object ex) {
		// ex must be a Throwable, or this cast throws.
		String message = ((Throwable) ex).getMessage();
		androidLogForm(message);
		sendError(message);
	}

	public void sendError(Object error) {
		// The screen raises ErrorOccurred as its own component, with empty function name and error
		// number 0; it is registered under "Screen2", so Screen2$ErrorOccurred receives it.
		EventDispatcher.dispatchEvent(this, "ErrorOccurred", this, "", 0, error);
	}

	public Object Screen2$Initialize() {
		// The timer was switched off by the last after-creation thunk; Initialize comes after
		// $define, so ticks begin only once the screen is built.
		Clock1.TimerEnabled(true);
		return Values.empty;
	}

	public Object Clock1$Timer() {
		// Each tick replaces the title, so "Screen2" from the after-creation thunk lasts only
		// until the first tick.
		Title(Clock1.FormatTime(Clock1.Now()));
		return Values.empty;
	}

	public Object Notifier1$AfterChoosing(Object choice) {
		// choice is the text of the pressed dialog button, "OK" or "Cancel", shown in a toast.
		Notifier1.ShowAlert(String.valueOf(choice));
		return Values.empty;
	}

	public Object Screen2$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
		Notifier1.ShowAlert(String.valueOf(message));
		return Values.empty;
	}

	/** Every button asks the same question, naming itself. */
	private Object choose(Button button) {
		// The dialog's message is the button's own text, which its init thunk set to its name; for
		// example Button9 asks "Button9" under the title "Screen2", and the dialog can be
		// cancelled.
		Notifier1.ShowChooseDialog(button.Text(), "Screen2", "OK", "Cancel", true);
		return Values.empty;
	}

	public Object Button9$Click() {
		return choose(Button9);
	}

	public Object Button10$Click() {
		return choose(Button10);
	}

	public Object Button4$Click() {
		return choose(Button4);
	}

	public Object Button26$Click() {
		return choose(Button26);
	}

	public Object Button27$Click() {
		return choose(Button27);
	}

	public Object Button25$Click() {
		return choose(Button25);
	}

	public Object Button24$Click() {
		return choose(Button24);
	}

	public Object Button23$Click() {
		return choose(Button23);
	}

	public Object Button22$Click() {
		return choose(Button22);
	}

	public Object Button21$Click() {
		return choose(Button21);
	}

	public Object Button19$Click() {
		return choose(Button19);
	}

	public Object Button20$Click() {
		return choose(Button20);
	}

	public Object Button18$Click() {
		return choose(Button18);
	}

	public Object Button17$Click() {
		return choose(Button17);
	}

	public Object Button16$Click() {
		return choose(Button16);
	}

	public Object Button15$Click() {
		return choose(Button15);
	}

	public Object Button14$Click() {
		return choose(Button14);
	}

	public Object Button13$Click() {
		return choose(Button13);
	}

	public Object Button12$Click() {
		return choose(Button12);
	}

	public Object Button11$Click() {
		return choose(Button11);
	}

	public Object Button6$Click() {
		return choose(Button6);
	}

	public Object Button5$Click() {
		return choose(Button5);
	}

	public Object Button3$Click() {
		return choose(Button3);
	}

	public Object Button2$Click() {
		return choose(Button2);
	}

	public Object Button1$Click() {
		return choose(Button1);
	}

	public Object Button8$Click() {
		return choose(Button8);
	}

	public Object Button7$Click() {
		return choose(Button7);
	}

	/** Each button shows its own name; it is found by name, as its init thunk finds it. */
	static Object showName(String name) {
		((Button) form.lookupInFormEnvironment(Symbol.valueOf(name))).Text(name);
		// Handlers and thunks return Values.empty as their empty result.
		return Values.empty;
	}

	/*
	 * The static lambdas come in pairs: the later one is the thunk that $define registers, the
	 * earlier its copy for App Inventor's REPL, which returns what its twin returns.
	 */

	static Object lambda2() {
		// Both members of the pair set the same title, so either may run.
		return lambda3();
	}

	static Object lambda3() {
		form.Title("Screen2");
		return Values.empty;
	}

	static Object lambda4() {
		return lambda5();
	}

	/** 27 buttons don't fit a phone's screen. */
	static Object lambda5() {
		// This runs after every button has been added, moving the whole column into a ScrollView.
		form.Scrollable(true);
		return Values.empty;
	}

	static Object lambda6() {
		return lambda7();
	}

	static Object lambda7() {
		// Like the thunks below, it finds its button by name, so it needs the component bound
		// first.
		return showName("Button9");
	}

	static Object lambda8() {
		return lambda9();
	}

	static Object lambda9() {
		return showName("Button10");
	}

	static Object lambda10() {
		return lambda11();
	}

	static Object lambda11() {
		return showName("Button4");
	}

	static Object lambda12() {
		return lambda13();
	}

	static Object lambda13() {
		return showName("Button26");
	}

	static Object lambda14() {
		return lambda15();
	}

	static Object lambda15() {
		return showName("Button27");
	}

	static Object lambda16() {
		return lambda17();
	}

	static Object lambda17() {
		return showName("Button25");
	}

	static Object lambda18() {
		return lambda19();
	}

	static Object lambda19() {
		return showName("Button24");
	}

	static Object lambda20() {
		return lambda21();
	}

	static Object lambda21() {
		return showName("Button23");
	}

	static Object lambda22() {
		return lambda23();
	}

	static Object lambda23() {
		return showName("Button22");
	}

	static Object lambda24() {
		return lambda25();
	}

	static Object lambda25() {
		return showName("Button21");
	}

	static Object lambda26() {
		return lambda27();
	}

	static Object lambda27() {
		return showName("Button19");
	}

	static Object lambda28() {
		return lambda29();
	}

	static Object lambda29() {
		return showName("Button20");
	}

	static Object lambda30() {
		return lambda31();
	}

	static Object lambda31() {
		return showName("Button18");
	}

	static Object lambda32() {
		return lambda33();
	}

	static Object lambda33() {
		return showName("Button17");
	}

	static Object lambda34() {
		return lambda35();
	}

	static Object lambda35() {
		return showName("Button16");
	}

	static Object lambda36() {
		return lambda37();
	}

	static Object lambda37() {
		return showName("Button15");
	}

	static Object lambda38() {
		return lambda39();
	}

	static Object lambda39() {
		return showName("Button14");
	}

	static Object lambda40() {
		return lambda41();
	}

	static Object lambda41() {
		return showName("Button13");
	}

	static Object lambda42() {
		return lambda43();
	}

	static Object lambda43() {
		return showName("Button12");
	}

	static Object lambda44() {
		return lambda45();
	}

	static Object lambda45() {
		return showName("Button11");
	}

	static Object lambda46() {
		return lambda47();
	}

	static Object lambda47() {
		return showName("Button6");
	}

	static Object lambda48() {
		return lambda49();
	}

	static Object lambda49() {
		return showName("Button5");
	}

	static Object lambda50() {
		return lambda51();
	}

	static Object lambda51() {
		return showName("Button3");
	}

	static Object lambda52() {
		return lambda53();
	}

	static Object lambda53() {
		return showName("Button2");
	}

	static Object lambda54() {
		return lambda55();
	}

	static Object lambda55() {
		return showName("Button1");
	}

	static Object lambda56() {
		return lambda57();
	}

	static Object lambda57() {
		return showName("Button8");
	}

	static Object lambda58() {
		return lambda59();
	}

	static Object lambda59() {
		return showName("Button7");
	}

	static Object lambda60() {
		return lambda61();
	}

	static Object lambda61() {
		// Each Timer event comes 1000 ms after the one before; the interval takes effect from the
		// next tick.
		form.Clock1.TimerInterval(1000);
		return Values.empty;
	}

	static Object lambda62() {
		return lambda63();
	}

	/** Initialize starts the clock once the screen is whole. */
	static Object lambda63() {
		form.Clock1.TimerEnabled(false);
		return Values.empty;
	}

	static Object lambda64() {
		return lambda65();
	}

	static Object lambda65() {
		// 1 is Toast.LENGTH_LONG, so every alert, including error alerts, shows as a long toast.
		form.Notifier1.NotifierLength(1);
		return Values.empty;
	}
}
