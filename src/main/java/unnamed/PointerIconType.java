/*
 * Wraps an int pointer-icon type. Equality holds only between PointerIconType instances with the
 * same type, the hash is the type itself, and the text begins with AndroidPointerIcon(type=.
 */
package unnamed;

/** Typed wrapper around a pointer icon type. */
public final class PointerIconType implements ba4 {

	public final int type;

	public PointerIconType(int type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Compares exact classes rather than using instanceof.
		if (other == null || !PointerIconType.class.equals(other.getClass())) return false;
		return type == ((PointerIconType) other).type;
	}

	@Override
	public int hashCode() {
		return type;
	}

	@Override
	public String toString() {
		return FormatUtils.appendAndClose(new StringBuilder("AndroidPointerIcon(type="), type, ')');
	}
}
