/*
 * Immutable value of three strings built from a serialized form, where y and state are required
 * and witness is optional.
 */
package unnamed;

public final class ProofState {
    public static final ProofStateCompanion Companion = new ProofStateCompanion();
    public final String y;
    public final String state;
    public final String witness;

    // seen holds one bit per field present in the serialized form
    public ProofState(int seen, String y, String state, String witness) {
        // Both low bits must be set. For example, seen 5 has bit 2 clear, so the missing fields
        // are reported, and a NullPointerException is thrown if reporting returns.
        if (3 != (seen & 3)) {
            TableInfoReader.reportMissingFields(seen, 3, ProofStateSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.y = y;
        this.state = state;
        // Without bit 4, witness is null even if an argument was passed: seen 3 gives null and
        // seen 7 keeps it.
        if ((seen & 4) == 0) {
            this.witness = null;
        } else {
            this.witness = witness;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofState)) {
            return false;
        }
        ProofState proofState = (ProofState) obj;
        if (!ComposeUiHelpers2.objectsEqual(this.y, proofState.y) || !ComposeUiHelpers2.objectsEqual(this.state, proofState.state) || !ComposeUiHelpers2.objectsEqual(this.witness, proofState.witness)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains y, state and witness with multiplier 31, where a null witness adds 0 and y must
        // be non-null.
        int combined = HashUtils.combineString(this.state, this.y.hashCode() * 31, 31);
        String witness = this.witness;
        return combined + (witness == null ? 0 : witness.hashCode());
    }

    @Override
    public final String toString() {
        return FormatUtils.appendAndBuild(HashUtils.builderOf("ProofState(y=", this.y, ", state=", this.state, ", witness="), this.witness, ")");
    }
}
