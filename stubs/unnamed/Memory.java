// Stand-in: protobuf's UnsafeUtil under the renamed name Memory (bundled library code; the served protobuf keeps it
// package-private). Utf8Coder passes array indices as positions, so a write is an element store.
package unnamed;

public final class Memory {
    private Memory() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }
}
