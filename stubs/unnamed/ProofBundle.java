// Stand-in: a payload with its key/value entries (IndexedFunction kind 1 reads both from TLS vectors) under the name ProofBundle (bundled library code).
package unnamed;

import java.util.List;

public final class ProofBundle {
    public final byte[] payload;
    public final List entries;

    public ProofBundle(byte[] payload, List entries) {
        this.payload = payload;
        this.entries = entries;
    }
}
