package unnamed;

import java.util.List;

/** A chat's header as the chat screen shows it: name, picture, subtitle, whether it is a group, and its list items. */
public class DmState {
    public final String name;
    public final String picture;
    public final String subtitle;
    public final boolean isGroup;
    public final List items;

    public DmState(String name, String picture, String subtitle, boolean isGroup, List items) {
        this.name = name;
        this.picture = picture;
        this.subtitle = subtitle;
        this.isGroup = isGroup;
        this.items = items;
    }
}
