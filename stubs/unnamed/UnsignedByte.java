// Stand-in: Kotlin's UByte box (a value class; its box is closed to Java) under the tree's name UnsignedByte (bundled library code).
package unnamed;

/** The boxed unsigned byte: its data. */
public final class UnsignedByte {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
