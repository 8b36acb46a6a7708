// Stand-in: MLS ProposalOrRef's inline form under the name ValueProposal (bundled library code).
package unnamed;

public final class ValueProposal {
    public final Object proposal;

    public ValueProposal(Object proposal) {
        this.proposal = proposal;
    }
}
