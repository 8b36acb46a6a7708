package unnamed;

/** AppNavigationBuilder's name for NostrUriParser's invalid result: the one object is InvalidInput.INSTANCE. */
public final class EmptyUri {
    public static final InvalidInput INSTANCE = InvalidInput.INSTANCE;

    private EmptyUri() {
    }
}
