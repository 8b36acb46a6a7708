package unnamed;

/** RelayListContent's field supporting content: its error text. */
public final class PictureContent implements uq1 {
    public final String text;

    public PictureContent(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
