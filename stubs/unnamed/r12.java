// Stand-in: OkHttp's Http2Stream under the renamed name r12 (bundled library code): j_2 = the bytes the peer lets it write.
package unnamed;

import java.io.IOException;

public class r12 {
    public final int a;
    public long j_2;
    public cf1 errorCode;
    public IOException errorException;

    public r12(int id, long writeBytesMaximum) {
        this.a = id;
        this.j_2 = writeBytesMaximum;
    }

    /** close(errorCode, cause): records the reset; a second reset is ignored. */
    public final synchronized void d(cf1 code, IOException cause) throws IOException {
        if (errorCode != null) {
            return;
        }
        errorCode = code;
        errorException = cause;
        notifyAll();
    }
}
