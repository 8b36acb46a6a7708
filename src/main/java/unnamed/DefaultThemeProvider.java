package unnamed;

/**
 * Stateless; every call returns AppDispatchers.MAIN.
 */
public final class DefaultThemeProvider implements LifecycleOwner {
    @Override
    public final CoroutineRunner getTheme() {
        return AppDispatchers.MAIN;
    }
}
