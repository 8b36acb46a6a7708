package unnamed;

/** The contact card's avatar under the holder Callback2Helper: Avatars.avatar. */
public final class Callback2Helper {
    private Callback2Helper() {
    }

    public static void avatar(String name, String picture, String id, float size, Object modifier, Object composer, int changed, int defaults) {
        Avatars.avatar(name, picture, id, size, modifier, composer, changed, defaults);
    }
}
