// Stand-in: the R8-merged class ComposeUiHelpers2; its equality members are Kotlin's Intrinsics.areEqual (bundled library code). Other roles may add members.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ComposeUiHelpers2 {
    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** AES keys are 16, 24 or 32 bytes; any other length is an IllegalArgumentException. */
    public static void checkAesKeyLength(byte[] key) {
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes, got " + key.length);
        }
    }
}
