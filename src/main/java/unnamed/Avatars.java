package unnamed;

/**
 * The avatar and unread-badge composables the chat rows and the contact card use. The picture is
 * not loaded here: the avatar shows the initial of the name (or of the id) in a box of the given size.
 */
public final class Avatars {
    private Avatars() {
    }

    /** Avatar(name, pictureUrl, id, size, modifier); defaults bit 16: no modifier given. */
    public static void avatar(String name, String picture, String id, float size, Object modifier, Object composer, int changed, int defaults) {
        ek3 base = (defaults & 16) != 0 || !(modifier instanceof ek3) ? bk3.f : (ek3) modifier;
        String source = name != null && !name.isEmpty() ? name : id != null ? id : "";
        String initial = source.isEmpty() ? "" : source.substring(0, Character.charCount(source.codePointAt(0))).toUpperCase();
        standin.compose.Layouts.box(composer, androidx.compose.foundation.layout.c.l(base, size), us4.o,
                c -> km5.b(initial, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070));
    }

    /** The unread count of a chat row; nothing when there is none. */
    public static void unreadBadge(int count, int changed, Object composer, Object modifier) {
        qr1 c = (qr1) composer;
        if (count > 0) {
            c.a0(-1540262146);
            km5.b(String.valueOf(count), modifier instanceof ek3 ? (ek3) modifier : null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 1, 0, null, c, 0, 0, 131066);
            c.p(false);
        } else {
            c.a0(-1540251027);
            c.p(false);
        }
    }
}
