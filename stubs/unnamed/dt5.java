// Stand-in: Kotlin's UByteArray under the renamed name dt5 (bundled library code).
package unnamed;

public final class dt5 extends ByteArrayValue {
    public dt5(byte[] storage) {
        super(storage);
    }
}
