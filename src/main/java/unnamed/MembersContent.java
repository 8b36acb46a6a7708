package unnamed;

import java.util.List;

/**
 * The item content of the members list (ActionLambda2 kind 9): (itemScope, index, composer,
 * changed). Each row shows the member's name and role (as the mute list's rows show theirs); a tap
 * picks the member for its menu (SwitchTask 5 into the menu state).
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
        String label = (member.name != null ? member.name : member.pubkey) + "  \u00b7  "
                + (member.isAdmin ? ChatStrings.roleAdmin.get() : ChatStrings.roleMember.get());
        ek3 pick = androidx.compose.foundation.a.f(bk3.f, true, null, null, new SwitchTask(5, member, slashMenu), 4);
        km5.b(label, pick, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
