package unnamed;

/** A name, or null (shown as the default name). */
public class NamedHolder {
    public final String name;

    public NamedHolder(String name) {
        this.name = name;
    }
}
