package unnamed;

/**
 * The content of ScreenContent's swipe row (the message with its sheet's actions: session, appearance, relays, profile, config,
 * userKey, context, search, feed, notes, zap, follow, mute, bookmark, reactions, drafts). Its body is not in the tree and
 * nothing builds a ScreenContent: it shows its key.
 */
public final class ScreenBody implements uq1 {
    public final Object[] values;

    public ScreenBody(Object session, Object appearance, Object relays, Object profile, Object config, Object userKey, Object context,
            Object search, Object feed, Object notes, Object zap, Object follow, Object mute, Object bookmark, Object reactions,
            Object drafts) {
        this.values = new Object[]{session, appearance, relays, profile, config, userKey, context, search, feed, notes, zap, follow,
                mute, bookmark, reactions, drafts};
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("ScreenBody", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
