package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The mini app updates DAO (IxvedexDb.getMiniAppDao; ChatSyncManager upserts MiniAppState rows through it). */
public final class MiniAppDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(7);

    public MiniAppDao(Database db) {
        this.db = db;
    }

    /** suspend upsert(update): stores the update, replacing one with the same app, sender and serial. */
    public final Object upsert(MiniAppState row, Continuation continuation) {
        return RoomHelpers.performSuspending(db, false, true, connection -> {
            adapter.insert((SQLiteConnection) connection, row);
            return Unit.INSTANCE;
        }, continuation);
    }
}
