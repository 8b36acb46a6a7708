// Stand-in: OkHttp's closeQuietly under the renamed name xd6 (bundled library code).
package unnamed;

import java.io.Closeable;

public final class xd6 {
    private xd6() {
    }

    public static void b(Closeable closeable) {
        Closer.closeQuietly(closeable);
    }
}
