// Stand-in: androidx.sqlite's SQLite.execSQL, which R8 merged into the tree's TypefaceProvider (bundled library code); the schema code imports it by this name.
package standin.db;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The SQLite helper members the generated open delegate calls on TypefaceProvider. */
public final class TypefaceProvider {

    private TypefaceProvider() {
    }

    /** Prepares, steps once and closes the statement (execSQL). */
    public static void runQueryClosing(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
