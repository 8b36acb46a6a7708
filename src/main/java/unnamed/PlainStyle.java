package unnamed;

/** The plain (unstyled) StyleHolder. */
public final class PlainStyle implements StyleHolder {
    public static final PlainStyle INSTANCE = new PlainStyle();

    private PlainStyle() {
    }
}
