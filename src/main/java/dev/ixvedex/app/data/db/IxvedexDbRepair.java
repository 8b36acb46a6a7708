package dev.ixvedex.app.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.CryptoCborUtils;
import unnamed.Match;
import unnamed.SupportDb;

/**
 * The database's repair step, run on every open: the tables and indexes of CREATE_STATEMENTS are
 * created where missing and the columns of ADDED_COLUMNS added where missing, so a database
 * written by an earlier build gains them without a version change.
 */
public final class IxvedexDbRepair extends RoomDatabase.Callback {

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        for (Object statement : IxvedexDb.CREATE_STATEMENTS) {
            db.execSQL((String) statement);
        }
        SupportDb support = new SupportDb(db);
        for (Object added : IxvedexDb.ADDED_COLUMNS) {
            Match column = (Match) added;
            CryptoCborUtils.addColumnIfMissing(support, (String) column.first, (String) column.second, (String) column.third);
        }
    }
}
