// Stand-in: Room's SQLiteStatementUtil.columnIndexOf under the name SupportFns (bundled library code), as the schema readers call it.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class SupportFns {

    private SupportFns() {
    }

    /** The index of the named result column, or -1 when the result has none. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
