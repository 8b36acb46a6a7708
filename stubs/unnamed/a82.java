// Stand-in: okio's InputStreamSource under the renamed name a82 (bundled library code): a source over a stream with its timeout.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class a82 implements ca5 {
    public final InputStream a;
    public final no5 b;

    public a82(InputStream stream, no5 timeout) {
        this.a = stream;
        this.b = timeout;
    }

    @Override
    public byte[] readAll() {
        try {
            return a.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
