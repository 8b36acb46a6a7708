// Stand-in: Coil's closeQuietly under the renamed name ResourceCloser (bundled library code): closes, dropping any
// failure but a RuntimeException.
package unnamed;

import java.io.Closeable;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
