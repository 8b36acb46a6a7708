// Stand-in: MLS ProposalOrRef's reference form (a proposal reference hash) under the name RefProposal (bundled library code).
package unnamed;

public final class RefProposal {
    public final byte[] reference;

    public RefProposal(byte[] reference) {
        this.reference = reference;
    }
}
