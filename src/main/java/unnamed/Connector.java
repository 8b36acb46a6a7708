/*
 * An SQL connection whose open only delegates to prepare with the same SQL text.
 */
package unnamed;

public interface Connector extends SqlConnection {
    SqliteCursor prepare(String sql);

    default SqliteCursor open(String sql) { return prepare(sql); }
}
