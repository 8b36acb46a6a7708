package unnamed;

/** A custom emoji as the picker names it: its shortcode (the key) and image URL (the value). Item is one. */
public abstract class BoundItem extends LabelConfig {
    public final String shortcode;
    public final String url;

    protected BoundItem(String shortcode, String url) {
        super(shortcode, url);
        this.shortcode = shortcode;
        this.url = url;
    }
}
