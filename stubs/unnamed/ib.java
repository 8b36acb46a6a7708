// Stand-in: the type of Compose's Composer.Empty marker under the renamed name ib (bundled library code); the marker itself is qr1.EMPTY.
package unnamed;

public interface ib {
    /** A merged role (media4): okio's ByteString.encodeUtf8(text). */
    static okio.ByteString q(String text) {
        return okio.ByteString.encodeUtf8(text);
    }
}
