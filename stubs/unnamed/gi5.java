// Stand-in: a frame-time receiver under the renamed name gi5 (bundled library code): e(elapsed) takes the frame's time; the stand-in keeps it.
package unnamed;

public class gi5 {
    public long lastElapsed;

    public void e(long elapsed) {
        lastElapsed = elapsed;
    }
}
