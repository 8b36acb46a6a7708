// Stand-in: the R8-outlined data-class hashCode step under the readable name HashMixer (bundled code): (acc + hash(value)) * multiplier.
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
