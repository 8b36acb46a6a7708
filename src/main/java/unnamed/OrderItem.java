package unnamed;

/** An entry of a keyed list: lists drop or replace entries by key. */
public class OrderItem {
    public final String key;

    public OrderItem(String key) {
        this.key = key;
    }
}
