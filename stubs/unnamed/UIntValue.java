// Stand-in: Kotlin's UInt box (a value class; its box is closed to Java) under the tree's name UIntValue (bundled library code).
package unnamed;

/** The boxed unsigned int: its raw bits. */
public final class UIntValue {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntValue && ((UIntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
