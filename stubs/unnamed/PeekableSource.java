// Stand-in: okio's PeekSource under the name PeekableSource (bundled library code): reads ahead of its parent without consuming.
package unnamed;

public class PeekableSource {
    public final BufferedInput parent;

    public PeekableSource(BufferedInput parent) {
        this.parent = parent;
    }
}
