package unnamed;

/** The theme setting: AUTO follows the device's night mode, LIGHT and DARK force one. */
public enum ThemeMode {
    AUTO,
    LIGHT,
    DARK;

    /** The enum's companion (read for its class-init effect only). */
    public static final Object factory = new Object();
}
