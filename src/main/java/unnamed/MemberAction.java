package unnamed;

/** A group-list entry's button (CallScreenContent 3): kind 0 the primary, kind 1 the secondary handler, each given the entry. */
public final class MemberAction implements ActionCallback {
    public final ActionHandler2 handler;
    public final MemberEntry member;
    public final int kind;

    public MemberAction(ActionHandler2 handler, MemberEntry member, int kind) {
        this.handler = handler;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.invoke(member);
        return UnitValue.INSTANCE;
    }
}
