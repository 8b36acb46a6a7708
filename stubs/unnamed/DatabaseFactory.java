// Stand-in: AndroidX SQLite's FrameworkSQLiteOpenHelper settings (context, name, callback, WAL) under the name DatabaseFactory (bundled library code).
package unnamed;

import android.content.Context;

public class DatabaseFactory {
    public final Context context;
    public final String databaseName;
    public final AlertDialogBuilder errorHandler;
    public boolean writeAheadLogging;

    public DatabaseFactory(Context context, String databaseName, AlertDialogBuilder errorHandler) {
        this.context = context;
        this.databaseName = databaseName;
        this.errorHandler = errorHandler;
    }
}
