package unnamed;

import java.util.List;

/** An attestation: the key's certificate chain, each certificate DER-encoded (leaf first). */
public final class AttestationSuccess extends AttestationResult {
    public final List chain;

    public AttestationSuccess(List chain) {
        this.chain = chain;
    }
}
