package unnamed;

/**
 * The participant list's state as ComposeUiHelpers.renderSectionList / renderFilteredList read it: headerFlow the header,
 * l the participants, n the key set, p the flag, b the own key. Nothing in the tree builds one or calls those two lists.
 */
public class ParticipantsState {
    public kotlinx.coroutines.flow.Flow headerFlow;
    public kotlinx.coroutines.flow.Flow l;
    public kotlinx.coroutines.flow.Flow n;
    public kotlinx.coroutines.flow.Flow p;
    public String b;
}
