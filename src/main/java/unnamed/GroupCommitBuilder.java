package unnamed;

import java.util.ArrayList;

/**
 * A commit being put together by this member of a group (AddMembersOp): its proposals, each a PendingProposal from this
 * member's leaf (context), then committed to the group's next epoch with build.
 */
public final class GroupCommitBuilder {
    public final GroupState state;
    public final int context;
    public final ArrayList<PendingProposal> proposals = new ArrayList<>();

    public GroupCommitBuilder(GroupState state) {
        this.state = state;
        this.context = state.ownIndex;
    }

    /** An Add of the KeyPackage (its MLSMessage or bare encoding). */
    public void addMember(byte[] keyPackage) {
        proposals.add(new PendingProposal(new Proposal.Add(KeyPackage.fromBytes(keyPackage)), context, null, 12));
    }

    /** The commit of the builder's proposals (the group state's commit: the commit, the Welcome, the next epoch). */
    public static CommitResult build(GroupCommitBuilder builder) {
        ArrayList<Proposal> proposals = new ArrayList<>();
        for (PendingProposal pending : builder.proposals) {
            proposals.add(pending.proposal);
        }
        return builder.state.commit(proposals);
    }
}
