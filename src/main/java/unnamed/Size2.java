package unnamed;

import java.util.List;

/** A decoded token's mint and its proofs (CashuTokenKt's ParsedUrl entries). */
public final class Size2 extends MintProofs {
    public Size2(String mint, List proofs) {
        super(mint, proofs);
    }
}
