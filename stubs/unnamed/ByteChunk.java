// Stand-in: okio's ByteString under the tree's name ByteChunk (bundled library code), handing on to the served okio.ByteString. Other roles of the name add their members.
package unnamed;

import okio.ByteString;

public class ByteChunk {
    public final ByteString real;

    public ByteChunk(ByteString real) {
        this.real = real;
    }

    public byte[] toByteArray() {
        return real.toByteArray();
    }
}
