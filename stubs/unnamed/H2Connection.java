// Stand-in: OkHttp's Http2Connection under the readable name H2Connection (bundled library code); k12 is its renamed name.
package unnamed;

import java.io.IOException;

public class H2Connection extends k12 {
    public final k12.Writer frameWriter;

    public H2Connection(String name, k12.Listener listener, k12.Writer writer, Object queue) {
        super(name, listener, writer, queue);
        this.frameWriter = writer;
    }

    public final void close(H2ErrorCode connectionCode, H2ErrorCode streamCode, IOException cause) {
        c(connectionCode, streamCode, cause);
    }
}
