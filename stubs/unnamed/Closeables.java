// Stand-in: Kotlin's Closeable.closeFinally under the name Closeables (bundled library code).
package unnamed;

import java.io.Closeable;

public final class Closeables {

    private Closeables() {
    }

    /** Closes the resource; a failure while closing is added to cause as suppressed when there is one. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
