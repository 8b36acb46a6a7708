// Stand-in: androidx.sqlite's SimpleSQLiteQuery (a query without arguments) under the merged name SqlQuery (bundled library code); the name's other role (a named marker such as STATE_NONE) holds its text the same way.
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SqlQuery implements SupportSQLiteQuery {
    public final String text;
    public final int variant;

    public SqlQuery(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public String getSql() {
        return text;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        return 0;
    }

    @Override
    public String toString() {
        return text;
    }
}
