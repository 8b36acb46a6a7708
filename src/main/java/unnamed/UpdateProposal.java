package unnamed;

/**
 * An Update proposal (RFC 9420 12.1.2) as the group rules read it: the sender's new leaf node. This engine neither sends
 * nor applies Updates (Proposal.read refuses them), so it is never encoded here.
 */
public class UpdateProposal extends Proposal {
    public final LeafNode credential;

    public UpdateProposal(LeafNode credential) {
        super(UPDATE);
        this.credential = credential;
    }

    @Override
    protected void encodeBody(CborBuffer out) {
        throw new UnsupportedOperationException("Update proposals are not sent by this engine");
    }
}
