// Stand-in: OkHttp's Http2Reader under the renamed name n12 (bundled library code): c(requireSettings, handler) reads one frame; false at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface n12 extends Closeable {
    boolean c(boolean requireSettings, Object handler) throws IOException;
}
