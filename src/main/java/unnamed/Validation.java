package unnamed;

/** requireNotNull: the value, or IllegalArgumentException when there is none. */
public final class Validation {
    private Validation() {
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
