// Stand-in: kotlinx.serialization's plugin exception helper under the tree's name SerializationChecks (bundled library code).
package unnamed;

public final class SerializationChecks {
    private SerializationChecks() {
    }

    /** throwMissingFieldException: a generated deserializer lacked required fields. */
    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        TableInfoReader.throwMissingFields(seenMask, goldenMask, descriptor);
    }
}
