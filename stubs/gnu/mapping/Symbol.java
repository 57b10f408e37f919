// Stand-in for Kawa's gnu.mapping.Symbol: the names that the form environment is keyed by.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A name, interned so that the same name is always the same Symbol and can key a map. */
public final class Symbol {
	private static final Map<String, Symbol> TABLE = new ConcurrentHashMap<>();
	private final String name;

	private Symbol(String name) {
		this.name = name;
	}

	public static Symbol valueOf(String name) {
		return TABLE.computeIfAbsent(name, Symbol::new);
	}

	@Override
	public String toString() {
		return name;
	}
}
