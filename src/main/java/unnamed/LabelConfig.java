package unnamed;

/** A custom emoji as LabelComposable shows it: its shortcode (the key) and image URL (the value). BoundItem is one. */
public abstract class LabelConfig extends OrderItem {
    public final String value;

    protected LabelConfig(String key, String value) {
        super(key);
        this.value = value;
    }
}
