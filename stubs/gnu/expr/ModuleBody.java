// Stand-in for Kawa's gnu.expr.ModuleBody, which no registry serves in the form that the frame
// was compiled against: only the members that Screen2$frame overrides.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A compiled module's dispatch table. Subclasses list their selectors in matchN and applyN; these
 * defaults are what an unlisted selector reaches, and they reject the call.
 */
public abstract class ModuleBody {
	/** The code that ModuleMethod turns into an IllegalArgumentException: no such procedure. */
	public static final int NO_MATCH = -1 << 20;

	public int match0(ModuleMethod proc, CallContext ctx) {
		return NO_MATCH;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return NO_MATCH;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return NO_MATCH;
	}

	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		return NO_MATCH;
	}

	public Object apply0(ModuleMethod method) throws Throwable {
		throw unknown(method);
	}

	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		throw unknown(method);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		throw unknown(method);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw unknown(method);
	}

	static IllegalArgumentException unknown(ModuleMethod method) {
		return new IllegalArgumentException("no procedure " + method + " with selector " + method.selector);
	}
}
