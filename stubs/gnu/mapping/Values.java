// Stand-in for Kawa's gnu.mapping.Values: only the empty result of a procedure that returns nothing.
package gnu.mapping;

/** No values: what a Scheme procedure run for its effect returns. */
public final class Values {
	public static final Values empty = new Values();

	private Values() {
	}
}
