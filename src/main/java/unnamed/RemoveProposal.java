package unnamed;

/** A Remove proposal as the group rules read it (the removed leaf); Proposal.Remove is the engine's one. */
public abstract class RemoveProposal extends Proposal {
    public final int removedIndex;

    protected RemoveProposal(int removedIndex) {
        super(REMOVE);
        this.removedIndex = removedIndex;
    }
}
