// Stand-in: a closeable resource under the name CloseableResource (bundled library code).
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
