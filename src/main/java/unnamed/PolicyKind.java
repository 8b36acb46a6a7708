package unnamed;

/** The kind DefaultPolicyHolder builds its PolicyHolder with; only DEFAULT is named in the tree. */
public enum PolicyKind {
    DEFAULT
}
