package unnamed;

/**
 * A profile entry of a list: its key (the pubkey; also read as name and value, e.g. as a lazy-list
 * key or a "follow-" key), the label shown and the picture URL.
 */
public final class NamedItem2 extends Header2 {
    public final String key;
    public final String picture;

    public NamedItem2(String key, String label, String picture) {
        super(key, key, label);
        this.key = key;
        this.picture = picture;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NamedItem2)) {
            return false;
        }
        NamedItem2 other = (NamedItem2) o;
        return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(label, other.label)
                && java.util.Objects.equals(picture, other.picture);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, label, picture);
    }
}
