package unnamed;

/** A caption line. */
public class Caption {
    public final String text;

    public Caption(String text) {
        this.text = text;
    }
}
