package unnamed;

/** NostrUriParser's result for input that is empty or not a key (AppNavigationBuilder reads it as EmptyUri). */
public final class InvalidInput implements SettingsDefaults {
    public static final InvalidInput INSTANCE = new InvalidInput();

    private InvalidInput() {
    }

    @Override
    public String toString() {
        return "Invalid";
    }
}
