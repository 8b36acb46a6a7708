package unnamed;

/** The kind of an audio route as ComposeUtils.getIconForKind picks its icon (no caller in the tree gives one). */
public enum AudioRouteKind {
    BLUETOOTH,
    WIRED_HEADSET,
    EARPIECE,
    SPEAKER,
    OTHER
}
