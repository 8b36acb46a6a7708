package unnamed;

/** The catalog AllowedValues reads once; its values are not in the tree. */
public final class ValueCatalog {
    public static final ValueCatalog INSTANCE = new ValueCatalog();

    private ValueCatalog() {
    }

    /** Body not in the tree. */
    public Object[] allValues() {
        throw new UnsupportedOperationException("ValueCatalog.allValues: body not in the tree");
    }
}
