package unnamed;

/**
 * Equal only to another key with the same int. The hash is that int times 31.
 */
public final class IntValueKey extends CodecUtils {

    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof IntValueKey && ((IntValueKey) other).value == this.value;
    }

    public int hashCode() {
        return this.value * 31;
    }
}
