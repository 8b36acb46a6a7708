// Stand-in: the result SequenceWindow.advanceWindow gives (bundled library code, renamed): whether the walk finished, and a second flag.
package unnamed;

public final class WindowResult {
    public final boolean finished;
    public final boolean complete;

    public WindowResult(boolean finished, boolean complete) {
        this.finished = finished;
        this.complete = complete;
    }
}
