// Stand-in: OkHttp's Http2Stream under the readable name Http2Stream (bundled library code); r12 is its renamed name.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

public class Http2Stream extends r12 {
    public Http2Stream(int id, long writeBytesMaximum) {
        super(id, writeBytesMaximum);
    }

    /** close(errorCode, cause) = r12.d (Kotlin declares no checked exception). */
    public final void close(cf1 code, IOException cause) {
        try {
            d(code, cause);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
