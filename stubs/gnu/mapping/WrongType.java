// Stand-in for Kawa's gnu.mapping.WrongType: a call's argument of the wrong type.
package gnu.mapping;

/** Reports a wrong argument in Scheme terms: the procedure and the 1-based argument position. */
public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procname, int position, Object value) {
		super("argument " + position + " of " + procname + " has the wrong type: " + value, cause);
	}
}
