package unnamed;

/** NostrUriParser's result for an nsec (a secret key, never taken as a peer; AppNavigationBuilder reads it as UnsupportedUri). */
public final class SecretKeyInput implements SettingsDefaults {
    public static final SecretKeyInput INSTANCE = new SecretKeyInput();

    private SecretKeyInput() {
    }

    @Override
    public String toString() {
        return "SecretKey";
    }
}
