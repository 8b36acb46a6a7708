// Stand-in: Kotlin's UByteArray (a value class; its box is closed to Java) under the tree's name ByteArrayValue (bundled library code).
package unnamed;

/** The boxed unsigned byte array: its storage. */
public class ByteArrayValue {
    public final byte[] storage;

    public ByteArrayValue(byte[] storage) {
        this.storage = storage;
    }
}
