package unnamed;

import java.util.List;

/** A group's loaded member list (MemberUi entries) and the label shown for the local user. */
public final class MembersState {
    public final List members;
    public final String label;

    public MembersState(List members, String label) {
        this.members = members;
        this.label = label;
    }
}
