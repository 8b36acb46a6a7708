// Stand-in: androidx.sqlite's SupportSQLiteDatabase under the tree's name SupportDb (bundled library code), handing on to the real one.
package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SupportDb {
    public final SupportSQLiteDatabase db;

    public SupportDb(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(SupportSQLiteQuery query) {
        return db.query(query);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
