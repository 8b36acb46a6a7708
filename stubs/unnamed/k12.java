// Stand-in: OkHttp's Http2Connection under the renamed name k12 (bundled library code): f = listener, g = streams, x = peer settings, C = writer, h = name, o = the settings task queue.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class k12 {
    public final Listener f;
    public final Map<Integer, r12> g = new LinkedHashMap<>();
    public b55 x = new b55();
    public final Writer C;
    public final String h;
    public final Object o;
    public boolean closed;

    public k12(String name, Listener listener, Writer writer, Object queue) {
        this.h = name;
        this.f = listener;
        this.C = writer;
        this.o = queue;
    }

    /** close(connectionCode, streamCode, cause): resets every stream with streamCode and closes the writer. */
    public final void c(cf1 connectionCode, cf1 streamCode, IOException cause) {
        r12[] streams;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            streams = g.values().toArray(new r12[0]);
            g.clear();
        }
        for (r12 stream : streams) {
            try {
                stream.d(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            C.close();
        } catch (IOException ignored) {
        }
    }

    /** Http2Connection.Listener: a(connection, settings) = onSettings, c(stream) = onStream. */
    public interface Listener {
        void a(k12 connection, b55 settings);

        void c(r12 stream) throws IOException;
    }

    /** Http2Writer: c(settings) = applyAndAckSettings. */
    public interface Writer extends java.io.Closeable {
        void c(b55 settings) throws IOException;

        /** writeFrame(streamId, flags, endStream) (a ping or empty frame). */
        void writeFrame(int streamId, int flags, boolean endStream) throws IOException;
    }
}
