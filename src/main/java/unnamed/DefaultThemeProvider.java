/*
 * Returns AppDispatchers.MAIN each time getTheme is called.
 */
package unnamed;

public final class DefaultThemeProvider implements ThemeLifecycleOwner {
    @Override
    public final AppDispatchers getTheme() {
        return AppDispatchers.MAIN;
    }
}
