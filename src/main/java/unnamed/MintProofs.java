package unnamed;

import java.util.List;

/** One entry of a cashuA (v3) token: a mint URL and its proofs ({@link Proof}s). {@link Size2} is the same entry as the decoded token holds it. */
public class MintProofs {
    public final String mint;
    public final List proofs;

    public MintProofs(String mint, List proofs) {
        this.mint = mint;
        this.proofs = proofs;
    }

    public static kotlinx.serialization.KSerializer<MintProofs> serializer() {
        return CashuSerializers.MINT_PROOFS;
    }
}
