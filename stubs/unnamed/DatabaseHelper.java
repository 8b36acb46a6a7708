// Stand-in: AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper under the name DatabaseHelper (bundled library code): a platform SQLiteOpenHelper; the schema is the callback's (Room's), so create and upgrade add nothing here.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final ImageRequestHandler dbRef;
    public final AlertDialogBuilder callback;

    public DatabaseHelper(Context context, String name, ImageRequestHandler dbRef, AlertDialogBuilder callback) {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
