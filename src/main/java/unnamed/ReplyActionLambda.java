package unnamed;

/** The swipe action row's reply action (ActionRowContent, which nothing in the tree builds): body not in the tree. */
public final class ReplyActionLambda implements fq1 {
    public ReplyActionLambda(NullableLongItem item, vm3 state, int kind) {
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("ReplyActionLambda: body not in the tree");
    }
}
