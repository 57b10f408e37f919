// Stand-in for Kawa's gnu.expr.ModuleMethod, which no registry serves in the form that the frame
// was compiled against: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A procedure of a ModuleBody, known to it by its selector. A call first asks the module's matchN
 * whether it takes these arguments, then runs the module's applyN on what match stored.
 */
public class ModuleMethod {
	private final ModuleBody module;
	public final int selector;
	private final String name;

	public ModuleMethod(ModuleBody module, int selector, String name) {
		this.module = module;
		this.selector = selector;
		this.name = name;
	}

	/**
	 * Calls the procedure. A rejection's low 16 bits name the 1-based argument that failed, so it
	 * becomes a WrongType for that argument; the module's default rejection means no such
	 * procedure.
	 */
	public Object applyN(Object... args) throws Throwable {
		CallContext ctx = new CallContext();
		int code;
		switch (args.length) {
		case 0:
			code = module.match0(this, ctx);
			break;
		case 1:
			code = module.match1(this, args[0], ctx);
			break;
		case 2:
			code = module.match2(this, args[0], args[1], ctx);
			break;
		case 4:
			code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
			break;
		default:
			code = ModuleBody.NO_MATCH;
		}
		if (code == ModuleBody.NO_MATCH) {
			throw new IllegalArgumentException(this + " takes no " + args.length + " arguments");
		}
		if (code != 0) {
			int position = code & 0xffff;
			throw new WrongType(null, name, position, args[position - 1]);
		}
		switch (ctx.pc) {
		case 0:
			return module.apply0(this);
		case 1:
			return module.apply1(this, ctx.value1);
		case 2:
			return module.apply2(this, ctx.value1, ctx.value2);
		default:
			return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
