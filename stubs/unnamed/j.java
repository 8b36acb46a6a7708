// Stand-in: the minified build's merged static class j (bundled library code): d = throw kotlinx.serialization's UnknownFieldException. Other helpers add their members.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class j {
    private j() {
    }

    /** A generated deserializer met an element index it does not know. */
    public static void d(int index) {
        throw new UnknownFieldException(index);
    }
}
