package unnamed;

/** The companion of NostrUriParser's result type (SettingsDefaults) under AppNavigationBuilder's name; it holds nothing. */
public final class NostrUri {
    public static final NostrUri Companion = new NostrUri();

    private NostrUri() {
    }
}
