package unnamed;

/**
 * Provides {@link Settings} and a {@link unnamed.DefaultExtras}.
 */
public interface ScopedComponent {
    Settings getSettings();

    /**
     * Returns the DefaultExtras; the accessor name differs from its type.
     */
    DefaultExtras getSession();
}
