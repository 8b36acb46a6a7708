// Stand-in: Room's SQLiteStatementUtil.getColumnIndexOrThrow under the name Base (bundled library code), as the DAO queries call it.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class Base {

    private Base() {
    }

    /** The index of the named result column; throws IllegalArgumentException when the result has none. */
    public static int requireColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
