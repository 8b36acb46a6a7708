package unnamed;

/** The source Defaults4 builds its PolicyHolder with; only DEFAULT is named in the tree. */
public enum PolicySource {
    DEFAULT
}
