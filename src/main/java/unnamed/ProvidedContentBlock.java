package unnamed;

/** The content ProvidedContentLambda shows inside its provider (key, flag, modifier, content), which nothing in the tree builds: body not in the tree. */
public final class ProvidedContentBlock implements uq1 {
    public ProvidedContentBlock(long key, boolean flag, Content modifier, Container content) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("ProvidedContentBlock: body not in the tree");
    }
}
