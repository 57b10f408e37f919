/*
 * Routes numbered procedure selectors, as used by the Kawa runtime's call protocol, either to the
 * Screen2 instance held in $main or to static Screen2 lambda helpers. For each arity handled here
 * (zero, one, two and four arguments), a matchN method looks at the selector and may check
 * argument types. If the call is accepted, it stores the arguments in the CallContext, records the
 * argument count in pc and returns 0. The paired applyN switches on the same selector and makes
 * the call. Any selector not listed goes to the ModuleBody superclass in both halves, so a
 * selector has to be added to the match switch and the apply switch of the same arity together.
 */
package com.cylenix.Maharashtra_GK;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The class holds no state besides $main. Selector numbers are shared across arities, and selector
 * 5 is the only number that appears in more than one arity's switch.
 */
public class Screen2$frame extends ModuleBody {
	/**
	 * Every case that calls through this.$main throws NullPointerException while this field is
	 * unset. The Screen2.lambdaN cases are static and do not read it.
	 */
	Screen2 $main;

	@Override
	public int match0(ModuleMethod mod, CallContext $ctx) {
		// Each zero-argument selector is accepted without checks, since there are no arguments to
		// test; pc 0 records the argument count.
		switch (mod.selector) {

		case 18:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 19:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 20:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 21:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		// Selector 22 is not in this run because it takes four arguments and is matched in match4.
		case 23:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 24:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 25:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 26:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 27:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 28:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 29:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 30:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 31:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 32:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 33:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 34:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 35:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 36:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 37:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 38:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 39:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 40:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 41:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 42:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 43:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 44:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 45:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 46:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 47:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 48:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 49:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 50:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 51:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 52:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 53:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 54:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 55:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 56:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 57:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 58:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 59:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 60:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 61:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 62:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 63:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 64:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 65:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 66:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 67:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 68:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 69:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 70:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 71:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 72:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 73:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 74:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 75:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 76:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 77:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 78:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 79:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 80:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 81:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 82:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 83:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 84:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 85:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 86:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 87:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 88:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 89:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 90:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 91:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 92:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 93:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 94:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 95:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 96:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 97:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 98:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 99:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 100:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 101:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 102:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 103:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 104:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 105:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 106:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 107:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 108:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 109:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 110:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		// The run skips 111 because that selector takes one argument and is matched in match1.
		case 112:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		case 113:
			$ctx.proc = mod;
			$ctx.pc = 0;
			return 0;

		// Unknown selectors are passed to the ModuleBody implementation rather than accepted here.
		default:
			return super.match0(mod, $ctx);
		}
	}

	/**
	 * Performs the zero-argument calls accepted by match0. A selector accepted there but missing
	 * from this switch ends up in ModuleBody.apply0.
	 */
	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		// Cases 23 to 26 are four lambdas followed by Button9$Click at 27. From 28 to 105 the
		// cases come in threes: two static lambdas, then one ButtonN$Click handler on $main. For
		// example, 28 and 29 call lambda8 and lambda9, and 30 calls Button10$Click.
		switch (method.selector) {
		case 18:
			return Screen2.lambda2();
		case 19:
			// $define is called only for its effect, and Values.empty is returned as the call's
			// result.
			this.$main.$define();
			return Values.empty;
		case 20:
			return Screen2.lambda3();
		case 21:
			// Screen2$Initialize and the click and timer handlers return their own result directly
			// to the caller.
			return this.$main.Screen2$Initialize();
		case 23:
			return Screen2.lambda4();
		case 24:
			return Screen2.lambda5();
		case 25:
			return Screen2.lambda6();
		case 26:
			return Screen2.lambda7();
		case 27:
			return this.$main.Button9$Click();
		case 28:
			return Screen2.lambda8();
		case 29:
			return Screen2.lambda9();
		case 30:
			return this.$main.Button10$Click();
		case 31:
			return Screen2.lambda10();
		case 32:
			return Screen2.lambda11();
		case 33:
			return this.$main.Button4$Click();
		case 34:
			return Screen2.lambda12();
		case 35:
			return Screen2.lambda13();
		case 36:
			return this.$main.Button26$Click();
		case 37:
			return Screen2.lambda14();
		case 38:
			return Screen2.lambda15();
		case 39:
			return this.$main.Button27$Click();
		case 40:
			return Screen2.lambda16();
		case 41:
			return Screen2.lambda17();
		case 42:
			return this.$main.Button25$Click();
		case 43:
			return Screen2.lambda18();
		case 44:
			return Screen2.lambda19();
		case 45:
			return this.$main.Button24$Click();
		case 46:
			return Screen2.lambda20();
		case 47:
			return Screen2.lambda21();
		case 48:
			return this.$main.Button23$Click();
		case 49:
			return Screen2.lambda22();
		case 50:
			return Screen2.lambda23();
		case 51:
			return this.$main.Button22$Click();
		case 52:
			return Screen2.lambda24();
		case 53:
			return Screen2.lambda25();
		case 54:
			return this.$main.Button21$Click();
		case 55:
			return Screen2.lambda26();
		case 56:
			return Screen2.lambda27();
		case 57:
			return this.$main.Button19$Click();
		case 58:
			return Screen2.lambda28();
		case 59:
			return Screen2.lambda29();
		case 60:
			return this.$main.Button20$Click();
		case 61:
			return Screen2.lambda30();
		case 62:
			return Screen2.lambda31();
		case 63:
			return this.$main.Button18$Click();
		case 64:
			return Screen2.lambda32();
		case 65:
			return Screen2.lambda33();
		case 66:
			return this.$main.Button17$Click();
		case 67:
			return Screen2.lambda34();
		case 68:
			return Screen2.lambda35();
		case 69:
			return this.$main.Button16$Click();
		case 70:
			return Screen2.lambda36();
		case 71:
			return Screen2.lambda37();
		case 72:
			return this.$main.Button15$Click();
		case 73:
			return Screen2.lambda38();
		case 74:
			return Screen2.lambda39();
		case 75:
			return this.$main.Button14$Click();
		case 76:
			return Screen2.lambda40();
		case 77:
			return Screen2.lambda41();
		case 78:
			return this.$main.Button13$Click();
		case 79:
			return Screen2.lambda42();
		case 80:
			return Screen2.lambda43();
		case 81:
			return this.$main.Button12$Click();
		case 82:
			return Screen2.lambda44();
		case 83:
			return Screen2.lambda45();
		case 84:
			return this.$main.Button11$Click();
		case 85:
			return Screen2.lambda46();
		case 86:
			return Screen2.lambda47();
		case 87:
			return this.$main.Button6$Click();
		case 88:
			return Screen2.lambda48();
		case 89:
			return Screen2.lambda49();
		case 90:
			return this.$main.Button5$Click();
		case 91:
			return Screen2.lambda50();
		case 92:
			return Screen2.lambda51();
		case 93:
			return this.$main.Button3$Click();
		case 94:
			return Screen2.lambda52();
		case 95:
			return Screen2.lambda53();
		case 96:
			return this.$main.Button2$Click();
		case 97:
			return Screen2.lambda54();
		case 98:
			return Screen2.lambda55();
		case 99:
			return this.$main.Button1$Click();
		case 100:
			return Screen2.lambda56();
		case 101:
			return Screen2.lambda57();
		case 102:
			return this.$main.Button8$Click();
		case 103:
			return Screen2.lambda58();
		case 104:
			return Screen2.lambda59();
		case 105:
			return this.$main.Button7$Click();
		case 106:
			return Screen2.lambda60();
		case 107:
			return Screen2.lambda61();
		case 108:
			return Screen2.lambda62();
		case 109:
			return Screen2.lambda63();
		// After the four lambdas at 106 to 109, Clock1$Timer is the only timer handler in this
		// dispatch.
		case 110:
			return this.$main.Clock1$Timer();
		case 112:
			return Screen2.lambda64();
		case 113:
			return Screen2.lambda65();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Accepts one-argument calls. Selectors 2, 5, 7 and 14 test the argument's type before
	 * accepting it; the rest store arg1 in value1 without a check. pc 1 records the argument
	 * count.
	 */
	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext $ctx) {
		switch (proc.selector) {
		case 1:
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 2:
			// On a failed type test, the case returns a nonzero code before writing anything to
			// the context. -786431 is the code used for argument position 1, and match4 shows the
			// same sequence rising by one per position.
			if (!(arg1 instanceof Screen2)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 3:
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		// Selector 5 is also matched by match2. apply1 and apply2 send it to the one-argument and
		// two-argument lookupInFormEnvironment methods respectively.
		case 5:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 7:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 12:
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 13:
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 14:
			if (!(arg1 instanceof Screen2)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		case 111:
			$ctx.value1 = arg1;
			$ctx.proc = proc;
			$ctx.pc = 1;
			return 0;

		default:
			return super.match1(proc, arg1, $ctx);
		}
	}

	/**
	 * Performs the one-argument calls accepted by match1. Each cast from Object is wrapped so that
	 * a ClassCastException becomes a WrongType naming the procedure and the 1-based argument
	 * position. For example, a non-Symbol passed to selector 7 is reported as argument 1 of
	 * is-bound-in-form-environment.
	 */
	@Override
	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		switch (method.selector) {
		case 1:
			return this.$main.getSimpleName(arg1);

		case 2: {
			Bundle bundle;
			try {
				bundle = (Bundle) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "onCreate", 1, arg1);
			}
			this.$main.onCreate(bundle);
			return Values.empty;
		}

		// Selectors 3, 12, 13 and 14, like 2, call methods whose result is dropped, and each
		// returns Values.empty.
		case 3:
			this.$main.androidLogForm(arg1);
			return Values.empty;

		case 5: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return this.$main.lookupInFormEnvironment(symbol);
		}

		case 7: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
			}
			// The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE constants,
			// so the caller always gets an object.
			return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
		}

		case 12:
			this.$main.addToFormDoAfterCreation(arg1);
			return Values.empty;

		case 13:
			this.$main.sendError(arg1);
			return Values.empty;

		case 14:
			this.$main.processException(arg1);
			return Values.empty;

		// Notifier1$AfterChoosing is the only one-argument event handler in this dispatch, and
		// arg1 reaches it without a cast.
		case 111:
			return this.$main.Notifier1$AfterChoosing(arg1);

		default:
			return super.apply1(method, arg1);
		}
	}

	/**
	 * Accepts two-argument calls and sets pc to 2.
	 */
	@Override
	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext $ctx) {
		// Selectors 4, 5 and 8 require a Symbol as the first argument. Their second argument, like
		// both arguments of 9, 11 and 17, is accepted as any object.
		switch (proc.selector) {
		case 4:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		case 5:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		case 8:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		case 9:
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		case 11:
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		case 17:
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.proc = proc;
			$ctx.pc = 2;
			return 0;

		default:
			return super.match2(proc, arg1, arg2, $ctx);
		}
	}

	/**
	 * Performs the two-argument calls accepted by match2. Only the first argument is cast, and
	 * only for 4, 5 and 8; the other values pass through unchanged.
	 */
	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		switch (method.selector) {
		case 4: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(symbol, arg2);
			return Values.empty;
		}

		case 5: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			// This overload receives arg2 as its second parameter, unlike the one-argument call
			// that selector 5 makes in apply1.
			return this.$main.lookupInFormEnvironment(symbol, arg2);
		}

		case 8: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}

		case 9:
			this.$main.addToEvents(arg1, arg2);
			return Values.empty;

		case 11:
			this.$main.addToGlobalVars(arg1, arg2);
			return Values.empty;

		// Apart from selector 5, this is the only two-argument selector whose result is returned;
		// the others return Values.empty.
		case 17:
			return this.$main.lookupHandler(arg1, arg2);

		default:
			return super.apply2(method, arg1, arg2);
		}
	}

	/**
	 * Accepts four-argument calls and sets pc to 4.
	 */
	@Override
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $ctx) {
		// Within a case, the type tests run argument by argument and stop at the first failure, so
		// the code identifies the position. arg1 failing gives -786431, arg2 gives -786430, arg3
		// gives -786429 and arg4 gives -786428. Slots for earlier arguments may already be written
		// to the context when a later test fails.
		switch (proc.selector) {
		case 10:
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.value3 = arg3;
			$ctx.value4 = arg4;
			$ctx.proc = proc;
			$ctx.pc = 4;
			return 0;

		case 15:
			if (!(arg1 instanceof Screen2)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			if (!(arg2 instanceof Component)) {
				return -786430;
			}
			$ctx.value2 = arg2;
			if (!(arg3 instanceof String)) {
				return -786429;
			}
			$ctx.value3 = arg3;
			if (!(arg4 instanceof String)) {
				return -786428;
			}
			$ctx.value4 = arg4;
			$ctx.proc = proc;
			$ctx.pc = 4;
			return 0;

		// Selector 16 tests the same first three arguments as 15 but accepts any arg4, while 15
		// also requires a String there.
		case 16:
			if (!(arg1 instanceof Screen2)) {
				return -786431;
			}
			$ctx.value1 = arg1;
			if (!(arg2 instanceof Component)) {
				return -786430;
			}
			$ctx.value2 = arg2;
			if (!(arg3 instanceof String)) {
				return -786429;
			}
			$ctx.value3 = arg3;
			$ctx.value4 = arg4;
			$ctx.proc = proc;
			$ctx.pc = 4;
			return 0;

		// Selector 22 accepts any four objects, as does 10.
		case 22:
			$ctx.value1 = arg1;
			$ctx.value2 = arg2;
			$ctx.value3 = arg3;
			$ctx.value4 = arg4;
			$ctx.proc = proc;
			$ctx.pc = 4;
			return 0;

		default:
			return super.match4(proc, arg1, arg2, arg3, arg4, $ctx);
		}
	}

	/**
	 * Performs the four-argument calls accepted by match4. Casts use the same WrongType wrapping,
	 * reporting positions 1 to 4 under the names dispatchEvent and dispatchGenericEvent.
	 */
	@Override
	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		switch (method.selector) {
		case 10:
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;

		// arg1 to arg4 become component, componentName, eventName and args, in that order. If the
		// fourth value is not an Object array, WrongType is raised for position 4.
		case 15: {
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, arg4);
			}
			// As with selector 7, the boolean result is turned into the shared Boolean constants
			// before it is returned.
			return this.$main.dispatchEvent(component, componentName, eventName, args)
					? Boolean.TRUE
					: Boolean.FALSE;
		}

		// Unlike the other arguments, arg3 is never cast. It is compared by reference with
		// Boolean.FALSE, so null or any object other than that constant gives true, and no
		// WrongType can name position 3.
		case 16: {
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
			}
			String eventName;
			try {
				eventName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
			}
			// Anything other than Boolean.FALSE counts as true
			boolean notAlreadyHandled = arg3 != Boolean.FALSE;
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
			}
			this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
			return Values.empty;
		}

		// Screen2$ErrorOccurred gets its four arguments without any cast, and its result is
		// returned directly.
		case 22:
			return this.$main.Screen2$ErrorOccurred(arg1, arg2, arg3, arg4);

		default:
			return super.apply4(method, arg1, arg2, arg3, arg4);
		}
	}
}
