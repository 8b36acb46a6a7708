package unnamed;

public interface Connector extends AutoCloseable {
    /**
     * Returns a cursor for the given sql. The connector itself closes through AutoCloseable.
     */
    SqliteCursor prepare(String sql);
}
