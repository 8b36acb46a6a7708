package unnamed;

/**
 * An AppDataUpdate proposal (MLS extensions) as the group rules read it: the app_data_dictionary component it targets
 * (type) and its operation (value: the new data, or ExtensionMarker.NONE to remove the component). This engine neither
 * sends nor applies it, so it is never encoded here.
 */
public class ExtensionProposal extends Proposal {
    /** The component id (the proposal's own type stays Proposal.type). */
    public final int type;
    public final ValueResult value;

    public ExtensionProposal(int proposalType, int component, ValueResult value) {
        super(proposalType);
        this.type = component;
        this.value = value;
    }

    @Override
    protected void encodeBody(CborBuffer out) {
        throw new UnsupportedOperationException("AppDataUpdate proposals are not sent by this engine");
    }
}
