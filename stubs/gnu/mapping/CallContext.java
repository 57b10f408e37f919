// Stand-in for Kawa's gnu.mapping.CallContext: the slots that a module's matchN fills for applyN.
package gnu.mapping;

/** The arguments of one call, as matchN accepted them, and how many there are (pc). */
public class CallContext {
	public Object proc;
	public int pc;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;
}
