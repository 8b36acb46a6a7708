package dev.ixvedex.app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import androidx.room.util.DBUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.db.Connections;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DbPrivateTest {

    /**
     * allowMainThreadQueries lets the blocking DBUtil.performBlocking calls run on the test
     * thread. The repair callback is what restores the dropped schema in the second test.
     */
    private static IxvedexDb open(Context context) {
        return Room.databaseBuilder(context, IxvedexDb.class, "ixvedex.db").addCallback(new IxvedexDbRepair()).allowMainThreadQueries().build();
    }

    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static List<String> columns(IxvedexDb db, String table) {
        return (List<String>) DBUtil.performBlocking(db, true, false, c -> {
            // The table name is quoted with backticks, and in table_info rows column 1 holds the
            // column name.
            SqliteCursor s = Connections.of(c).open("PRAGMA table_info(`" + table + "`)");
            ArrayList<String> out = new ArrayList<>();
            while (s.moveToNext()) {
                out.add(s.getString(1));
            }
            s.close();
            return out;
        });
    }

    @Test
    public void membersAndReactionsWrittenByTheDaosReadBack() throws Exception {
        IxvedexDb db = open(RuntimeEnvironment.getApplication());
        TagSubmitter groups = db.getGroupDao();
        run((scope, cont) -> groups.submitTags("g1", Arrays.asList("B", "a"), (kotlin.coroutines.Continuation) cont));
        Object members = run((scope, cont) -> RoomHelpers.performSuspending(db, true, false, new DbQueryFunction("g1", 2), (kotlin.coroutines.Continuation) cont));
        assertEquals(Arrays.asList("a", "b"), members);
        // Inside a transaction, MemberReplace swaps g1's members "a", "b" for "C", which reads
        // back lowercased as the single member "c".
        run((scope, cont) -> RoomHelpers.withTransaction(db, new MemberReplace(groups, "g1", Arrays.asList("C"), null, 1), (kotlin.coroutines.Continuation) cont));
        members = run((scope, cont) -> RoomHelpers.performSuspending(db, true, false, new DbQueryFunction("g1", 2), (kotlin.coroutines.Continuation) cont));
        assertEquals(Arrays.asList("c"), members);

        EntryResolver reactions = db.getMessageDao();
        run((scope, cont) -> RoomHelpers.withTransaction(db, new ReactionUpsert(reactions, new ReactionRow("m1", "dm:x", "p", "+", null, 5L, false), null, 5), (kotlin.coroutines.Continuation) cont));
        // An earlier removal, at 4 against the stored 5, leaves the stored reaction as it was:
        // createdAt stays 5 and removed stays false.
        run((scope, cont) -> EntryResolver.upsert(reactions, new ReactionRow("m1", "dm:x", "p", "+", null, 4L, true), (kotlin.coroutines.Continuation) cont));
        ReactionRow stored = (ReactionRow) run((scope, cont) -> RoomHelpers.performSuspending(db, true, false, new QueryBlock("m1", "p", "+", 19), (kotlin.coroutines.Continuation) cont));
        assertEquals(5L, stored.createdAt);
        assertFalse(stored.removed);
        // A removal at 6, newer than the stored 5, does take effect.
        run((scope, cont) -> EntryResolver.upsert(reactions, new ReactionRow("m1", "dm:x", "p", "+", null, 6L, true), (kotlin.coroutines.Continuation) cont));
        stored = (ReactionRow) run((scope, cont) -> RoomHelpers.performSuspending(db, true, false, new QueryBlock("m1", "p", "+", 19), (kotlin.coroutines.Continuation) cont));
        assertTrue(stored.removed);

        run((scope, cont) -> RoomHelpers.performSuspending(db, false, true, new GroupUpsert(11, groups, new GroupRow("g1", "G", null, "ad", 3, 100L, false)), (kotlin.coroutines.Continuation) cont));
        // Inserts the message directly on the connection inside a write transaction. Repeating the
        // identical insert returns -1, which is checked on the next lines.
        long first = (Long) DBUtil.performBlocking(db, false, true, c -> new TagQueue(2).executeReturning(c, new MessageRow("m1", "g1", "group", "s", "t", "text", 3, 1L, null, null, null, null, null, null, null)));
        long again = (Long) DBUtil.performBlocking(db, false, true, c -> new TagQueue(2).executeReturning(c, new MessageRow("m1", "g1", "group", "s", "t", "text", 3, 1L, null, null, null, null, null, null, null)));
        assertTrue(first > 0);
        assertEquals(-1L, again);
        List rows = (List) run((scope, cont) -> RoomHelpers.performSuspending(db, true, false, new EpochQuery(3, 0, "g1"), (kotlin.coroutines.Continuation) cont));
        assertEquals(1, rows.size());
        db.close();
    }

    @Test
    public void theRepairStepAddsAMissingColumnToAnOlderFile() {
        Context context = RuntimeEnvironment.getApplication();
        IxvedexDb db = open(context);
        // A file freshly created by Room already has miniappJson in messages.
        assertTrue(columns(db, "messages").contains("miniappJson"));
        db.close();
        File file = context.getDatabasePath("ixvedex.db");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Takes the file back to an older shape: one column and one whole table are missing.
        raw.execSQL("ALTER TABLE messages DROP COLUMN miniappJson");
        raw.execSQL("DROP TABLE notify_state");
        raw.close();
        // Reopening through the repair callback adds miniappJson back and recreates notify_state
        // with its three columns in this order.
        IxvedexDb reopened = open(context);
        assertTrue(columns(reopened, "messages").contains("miniappJson"));
        assertEquals(Arrays.asList("chatId", "lastNotifiedId", "lastNotifiedAt"), columns(reopened, "notify_state"));
        reopened.close();
    }
}
