package unnamed;

/** Where an MLS extension may appear (RFC 9420 17.3). */
public enum ExtensionScope {
    LEAF_NODE,
    KEY_PACKAGE,
    GROUP_CONTEXT,
    GROUP_INFO
}
