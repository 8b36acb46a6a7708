package unnamed;

/** A key with its value: an emoji shortcode with its image URL, an entered name with its resolved key. */
public class Item extends OrderItem {
    public final String value;

    public Item(String key, String value) {
        super(key);
        this.value = value;
    }
}
