package unnamed;

import java.util.List;

/**
 * The item content of the members list (ActionLambda2 kind 9): (itemScope, index, composer,
 * changed). The row's body is not in the tree, so each row shows the member's name (its pubkey
 * when it has none).
 */
public final class MembersContent implements wq1 {
    public final List members;
    public final ActionHandler2 onMemberClick;
    public final MembersState state;
    public final MutableState slashMenu;

    public MembersContent(List members, ActionHandler2 onMemberClick, MembersState state, MutableState slashMenu) {
        this.members = members;
        this.onMemberClick = onMemberClick;
        this.state = state;
        this.slashMenu = slashMenu;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        MemberUi member = (MemberUi) members.get(((Number) index).intValue());
        String label = member.name != null ? member.name : member.pubkey;
        km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
