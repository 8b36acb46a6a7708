package unnamed;

/** RelayListContent's name field supporting content (its error text), which nothing in the tree builds: body not in the tree. */
public final class PictureContent implements uq1 {
    public PictureContent(String text, int kind) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("PictureContent: body not in the tree");
    }
}
