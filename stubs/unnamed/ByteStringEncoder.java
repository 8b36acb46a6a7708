// Stand-in: okio's ByteString under the renamed name ByteStringEncoder (bundled library code), handing on to the served okio.ByteString.
package unnamed;

import okio.ByteString;

public final class ByteStringEncoder {
    private final ByteString real;

    public ByteStringEncoder(byte[] bytes) {
        this.real = ByteString.of(bytes);
    }

    public String base64() {
        return real.base64();
    }
}
