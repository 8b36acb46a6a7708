package unnamed;

/** An Add proposal as the group rules read it (its KeyPackage); Proposal.Add is the engine's one. */
public abstract class AddProposal extends Proposal {
    public final KeyPackage keyPackage;

    protected AddProposal(KeyPackage keyPackage) {
        super(ADD);
        this.keyPackage = keyPackage;
    }
}
