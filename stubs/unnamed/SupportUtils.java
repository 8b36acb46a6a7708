// Stand-in: R8-outlined helpers under the merged name SupportUtils; missingFieldError is kotlinx.serialization's plugin exception helper (bundled library code). Other roles (packRange: Compose's TextRange) may add members.
package unnamed;

public class SupportUtils {
    /** throwMissingFieldException: a generated deserializer lacked required fields. */
    public static void missingFieldError(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        TableInfoReader.throwMissingFields(seenMask, goldenMask, descriptor);
    }

    /** Compose's TextRange(start, end), packed (zm5). */
    public static long packRange(int start, int end) {
        return zm5.pack(start, end);
    }
}
