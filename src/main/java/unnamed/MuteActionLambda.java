package unnamed;

/** The swipe action row's mute action (ActionRowContent, which nothing in the tree builds): body not in the tree. */
public final class MuteActionLambda implements qq1 {
    public MuteActionLambda(SwipeController controller, NullableLongItem item, int kind) {
    }

    @Override
    public Object j(Object value) {
        throw new UnsupportedOperationException("MuteActionLambda: body not in the tree");
    }
}
