package unnamed;

/** The preset Defaults2 builds its PolicyHolder with; only DEFAULT is named in the tree. */
public enum PolicyPresets {
    DEFAULT
}
