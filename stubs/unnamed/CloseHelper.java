// Stand-in: Kotlin's CloseableKt.closeFinally under the name CloseHelper (bundled library code); hands on to CloseUtils.
package unnamed;

import java.io.Closeable;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseUtils.closeFinally(resource, cause);
    }
}
