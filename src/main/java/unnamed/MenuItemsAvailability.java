package unnamed;

/**
 * Menu items availability flags packed into a single int, one bit per flag.
 */
public final class MenuItemsAvailability {
	public final int value;

	public MenuItemsAvailability(int value) {
		this.value = value;
	}

	/**
	 * Packs the boolean flags into the low five bits.
	 */
	public static int a(boolean showName, boolean showNpub, boolean showChangePeerTag, boolean allowCallNumber,
			boolean showStartCall) {
		// Each flag owns one bit. For example, showName and showStartCall alone give 1 | 16 = 17.
		return (showName ? 1 : 0) | (showNpub ? 2 : 0) | (showChangePeerTag ? 4 : 0) | (allowCallNumber ? 8 : 0)
				| (showStartCall ? 16 : 0);
	}

	@Override
	public final boolean equals(Object other) {
		// Equality and hash depend only on the packed int.
		if (other instanceof MenuItemsAvailability) {
			int otherValue = ((MenuItemsAvailability) other).value;
			if (this.value == otherValue) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public final String toString() {
		return "MenuItemsAvailability(value=" + value + ")";
	}
}
