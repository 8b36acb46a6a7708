package unnamed;

/** A menu entry's card content (CallScreenContent 4: kind, entry), which nothing in the tree builds: body not in the tree. */
public final class EntryContent implements ContentLambda4Base {
    public EntryContent(int kind, Object entry) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("EntryContent: body not in the tree");
    }
}
