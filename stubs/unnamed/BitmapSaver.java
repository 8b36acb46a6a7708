// Stand-in: Room's DBUtil.performSuspending under the name BitmapSaver (bundled library code), called with its continuation first.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import standin.db.Connections;

public final class BitmapSaver {

    private BitmapSaver() {
    }

    public static Object perform(Continuation continuation, Function1 block, androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return Connections.perform(db, readOnly, inTransaction, block, continuation);
    }
}
