package unnamed;

import java.util.Collections;
import java.util.List;

/** A key with its value: an emoji shortcode with its image URL, an entered name with its resolved key. */
public class Item extends BoundItem {
    public final String value;
    // The contact role (ComposeLambda2's contact list): the name shown, the key (id), the picture and other names.
    public final String name;
    public final String id;
    public final String avatar;
    public final List aliases;

    public Item(String key, String value) {
        super(key, value);
        this.value = value;
        this.name = key;
        this.id = value;
        this.avatar = null;
        this.aliases = Collections.emptyList();
    }

    /** A contact: its key, name, picture and other names. */
    public Item(String id, String name, String avatar, List aliases) {
        super(name, avatar);
        this.value = id;
        this.name = name;
        this.id = id;
        this.avatar = avatar;
        this.aliases = aliases != null ? aliases : Collections.emptyList();
    }
}
