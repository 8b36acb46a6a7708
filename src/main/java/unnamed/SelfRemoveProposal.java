package unnamed;

/** A SelfRemove proposal as the group rules read it; Proposal.SelfRemove is the engine's one. */
public abstract class SelfRemoveProposal extends Proposal {
    protected SelfRemoveProposal() {
        super(SELF_REMOVE);
    }
}
