package unnamed;

/** The extension scopes under the name the group builder uses. */
public final class ExtensionContext {
    public static final ExtensionScope GROUP_CONTEXT = ExtensionScope.GROUP_CONTEXT;
    public static final ExtensionScope KEY_PACKAGE = ExtensionScope.KEY_PACKAGE;
    public static final ExtensionScope LEAF_NODE = ExtensionScope.LEAF_NODE;
    public static final ExtensionScope GROUP_INFO = ExtensionScope.GROUP_INFO;

    private ExtensionContext() {
    }
}
