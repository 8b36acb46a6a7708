// Stand-in: OkHttp's Http2Connection.ReaderRunnable under the renamed name qa0 (bundled library code): h = its connection.
package unnamed;

public class qa0 {
    public final Object h;

    public qa0(Object connection) {
        this.h = connection;
    }
}
