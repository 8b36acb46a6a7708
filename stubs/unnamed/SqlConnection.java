// Stand-in: androidx.sqlite's SQLiteConnection under the name SqlConnection (bundled library code), one with gs4 and Connector.
package unnamed;

public interface SqlConnection extends gs4 {

    @Override
    SqlStatement prepare(String sql);
}
