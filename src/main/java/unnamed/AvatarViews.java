package unnamed;

/** The avatar composable under the name CallScreenContent calls it by: Avatars.avatar(name, picture, id, size, modifier). */
public final class AvatarViews {
    private AvatarViews() {
    }

    public static void avatar(String name, String picture, String id, float size, Object modifier, Object composer, int changed, int defaults) {
        Avatars.avatar(name, picture, id, size, modifier, composer, changed, defaults);
    }
}
