package unnamed;

/**
 * The style setting ("brutal", "vector", "cliamp", "nostr", "system"); AppColorTheme picks the
 * colour scheme by ordinal, SYSTEM being the device's dynamic colours from API 31.
 */
public enum ColorSchemeKind {
    BRUTAL,
    VECTOR,
    CLIAMP,
    NOSTR,
    SYSTEM
}
