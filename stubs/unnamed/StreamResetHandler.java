// Stand-in: OkHttp's Http2Connection.Listener under the readable name StreamResetHandler (bundled library code); k12.Listener is its renamed name.
package unnamed;

public abstract class StreamResetHandler implements k12.Listener {
    /** onStream. */
    public abstract void reset(Http2Stream stream);

    @Override
    public final void c(r12 stream) {
        reset((Http2Stream) stream);
    }

    /** onSettings: nothing by default. */
    @Override
    public void a(k12 connection, b55 settings) {
    }
}
