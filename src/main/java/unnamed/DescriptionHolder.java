package unnamed;

/** A content description for an icon. */
public class DescriptionHolder extends DescriptionBase {
    public final String description;

    public DescriptionHolder(String description) {
        this.description = description;
    }
}
