package unnamed;

/** A proposal made of a whole list (AddMembersOp's other modes): the group context's new extensions, a GroupContextExtensions. */
public final class ProposalBody extends Proposal.GroupContextExtensions {
    public ProposalBody(java.util.List extensions) {
        super(extensions);
    }
}
