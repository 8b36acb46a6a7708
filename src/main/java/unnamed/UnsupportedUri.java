package unnamed;

/** AppNavigationBuilder's name for NostrUriParser's secret-key result: the one object is SecretKeyInput.INSTANCE. */
public final class UnsupportedUri {
    public static final SecretKeyInput INSTANCE = SecretKeyInput.INSTANCE;

    private UnsupportedUri() {
    }
}
