/*
 * Wraps a float dimension whose equality, ordering and hash all follow Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    public static final boolean isEqual(float f, float f1) {
        return Float.compare(f, f1) == 0;
    }

    public final String toString() {
        return format(this.value);
    }

    /**
     * NaN prints as unspecified; any other value prints with a suffix, so 4.0f becomes "4.0.dp".
     */
    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return Float.compare(this.value, ((Dp) other).value);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        }
        return Float.compare(this.value, ((Dp) other).value) == 0;
    }

    public final int hashCode() {
        // Float.hashCode agrees with Float.compare equality, so equal values always hash alike.
        return Float.hashCode(this.value);
    }
}
