/*
 * Exercises the Room database held by the running app's service container under Robolectric. Rows
 * are written through its DAOs and read back through DbQueryFunction objects run by
 * RoomHelpers.performSuspending, with run blocking on each suspending call so every write finishes
 * before the next assertion. tables lists the tables on disk straight from sqlite_master, and
 * outboxRows counts outbox rows on a separate thread while the relay pool stores a published event
 * on its own scope. The last test closes the container's database, changes the stored identity
 * hash and expects a freshly built IxvedexDb to refuse the file on its first query.
 */
package dev.ixvedex.app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import dev.ixvedex.app.IxvedexApp;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppServices;
import unnamed.ChatReads;
import unnamed.DbQueryFunction;
import unnamed.EntryResolver;
import unnamed.GroupRow;
import unnamed.GroupUpsert;
import unnamed.JsonUtil;
import unnamed.Keys;
import unnamed.NostrEvent2;
import unnamed.ProfileRow;
import unnamed.RelayPool;
import unnamed.MessageRow;
import unnamed.ReactionRow;
import unnamed.RoomHelpers;
import unnamed.TagSubmitter;
import unnamed.TaskCallback;
import unnamed.UnreadCount;

/**
 * The database as the app opens it: the container of the running IxvedexApp (db3). Rows written
 * through the tree's DAOs and read back through the tree's queries (DbQueryFunction's cases).
 */
@RunWith(RobolectricTestRunner.class)
public class DbContainerTest {

    /**
     * The lambda receives the coroutine scope and a Continuation, and runBlocking on an empty
     * context blocks the calling thread until the suspending call inside returns, handing back its
     * result as Object.
     */
    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Takes the database and pool from the app's own AppServices, so the tests see the file the
     * app opened, named ixvedex.db.
     */
    private static AppServices services() {
        return ((IxvedexApp) RuntimeEnvironment.getApplication()).getAppServices();
    }

    /**
     * The argument and the variant select which DbQueryFunction case runs, and the caller casts
     * the Object result to the type that case returns, such as a list, a MessageRow or a
     * ProfileRow.
     */
    private static Object read(IxvedexDb db, String argument, int variant) throws InterruptedException {
        return run((scope, c) -> RoomHelpers.performSuspending(db, true, false, new DbQueryFunction(argument, variant), (Continuation) c));
    }

    private static List<String> tables(File file) {
        // Opens the file read-only with the framework SQLite API instead of through Room, so the
        // listing shows the tables that exist on disk.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        ArrayList<String> names = new ArrayList<>();
        // Leaves out the bookkeeping tables kept by Android, Room and AUTOINCREMENT, and sorts by
        // name so the result can be compared with a fixed alphabetical list.
        try (Cursor cursor = raw.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        // The cursor is already closed by try-with-resources at this point, so only the connection
        // remains to close.
        raw.close();
        return names;
    }

    @Test
    public void rowsWrittenByTheDaosOfTheAppsDatabaseReadBack() throws Exception {
        IxvedexDb db = services().db;
        TagSubmitter groups = db.groupDao();
        run((scope, c) -> RoomHelpers.performSuspending(db, false, true, new GroupUpsert(11, groups, new GroupRow("g1", "G", null, "ad", 3, 100L, false)), (Continuation) c));
        // Tags given as "B" and "a" read back on the next line as "a", "b", lowercased and in
        // sorted order.
        run((scope, c) -> groups.submitTags("g1", Arrays.asList("B", "a"), (Continuation) c));
        assertEquals(Arrays.asList("a", "b"), read(db, "g1", 2));

        MessageRow message = new MessageRow("m1", "g1", "group", "s", "hi", "text", 3, 10L, null, null, null, null, null, null, null);
        // The first insert of m1 yields a positive row id, and the identical insert on the next
        // line yields -1, so a second copy of the same message is not stored.
        assertTrue((Long) run((scope, c) -> db.messageDao().insert(message, (Continuation) c)) > 0);
        assertEquals(-1L, run((scope, c) -> db.messageDao().insert(message, (Continuation) c)));
        assertEquals("hi", ((MessageRow) read(db, "m1", 9)).text);

        EntryResolver reactions = db.reactionDao();
        // Both reactions share message, group, author and content. The second has an earlier
        // timestamp, 4 against 5, and sets removed.
        run((scope, c) -> EntryResolver.upsert(reactions, new ReactionRow("m1", "g1", "p", "+", null, 5L, false), (Continuation) c));
        run((scope, c) -> EntryResolver.upsert(reactions, new ReactionRow("m1", "g1", "p", "+", null, 4L, true), (Continuation) c));
        // The older reaction did not replace the newer one.
        assertEquals(1, ((List) read(db, "g1", 20)).size());

        // Twelve tables in alphabetical order, so adding or dropping an entity changes this list.
        assertEquals(Arrays.asList("chat_state", "group_members", "groups", "messages", "miniapp_library", "miniapp_updates",
                "notify_state", "outbox", "profiles", "reactions", "wallet_events", "wallet_proofs"),
                tables(RuntimeEnvironment.getApplication().getDatabasePath("ixvedex.db")));
    }

    @Test
    public void aProfileAndAReadMarkerWrittenByTheTreeReadBack() throws Exception {
        IxvedexDb db = services().db;
        // The profiles DAO's upsert (TaskCallback 2), read back by NotifyDaos' find (DbQueryFunction 19).
        run((scope, c) -> RoomHelpers.performSuspending(db, false, true, new TaskCallback(2, db.profileDao(), new ProfileRow(7L, "pk", "n", "Dee", null, null)), (Continuation) c));
        assertEquals("Dee", ((ProfileRow) read(db, "pk", 19)).displayName());
        // Opening a chat marks it read now (ChatReads); the unread count (DbQueryFunction 10) counts only later messages.
        long later = System.currentTimeMillis() / 1000L + 3600L;
        run((scope, c) -> db.messageDao().insert(new MessageRow("m2", "c1", "dm", "s", "old", "text", null, 10L, null, null, null, null, null, null, null), (Continuation) c));
        run((scope, c) -> db.messageDao().insert(new MessageRow("m3", "c1", "dm", "s", "new", "text", null, later, null, null, null, null, null, null, null), (Continuation) c));
        run((scope, c) -> ChatReads.INSTANCE.markRead(db, "c1", (Continuation) c));
        List counts = (List) read(db, "me", 10);
        assertEquals(1, counts.size());
        // Only m3 counts for chat c1, which gives an unread count of 1.
        assertEquals(1, ((UnreadCount) counts.get(0)).unread);
    }

    /**
     * The one-element array carries the count out of the lambda and stays -1 if the query never
     * sets it. join makes the caller wait for the reader thread's result.
     */
    private static long outboxRows(IxvedexDb db) throws InterruptedException {
        long[] n = {-1};
        Thread reader = new Thread(() -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM outbox")) {
                c.moveToFirst();
                n[0] = c.getLong(0);
            }
        });
        reader.start();
        reader.join();
        return n[0];
    }

    @Test
    public void anEventPublishedThroughThePoolWaitsInTheOutboxUntilForgotten() throws Exception {
        AppServices services = services();
        RelayPool pool = services.getRelayPool();
        byte[] secret = Keys.newPrivateKey();
        NostrEvent2 event = Keys.sign(JsonUtil.create(1, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), "kept", new ArrayList()), secret);
        // publish returns before the row is written, which is why the loop below polls for it.
        pool.publish(event, false, new ArrayList<String>(), false);
        // The pool stores it on its own scope.
        long rows = 0;
        // At most 100 polls 50 ms apart, so about five seconds, stopping as soon as the row
        // appears.
        for (int i = 0; i < 100 && rows == 0; i++) {
            Thread.sleep(50);
            rows = outboxRows(services.db);
        }
        assertEquals(1, rows);
        // forget, given the event's id, removes its outbox row, bringing the count back to 0.
        run((scope, c) -> pool.forget(event.id, (Continuation) c));
        assertEquals(0, outboxRows(services.db));
    }

    @Test
    public void aFileWithAnotherSchemaIdentityIsRefused() throws Exception {
        IxvedexDb db = services().db;
        // A first read opens the container's database so its file and Room's identity row exist
        // before the file is closed and edited.
        assertNull(read(db, "nobody", 19));
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("ixvedex.db");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Overwrites the stored schema hash so it no longer matches the one IxvedexDb expects.
        raw.execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        raw.close();
        // Room opens the file lazily, so the mismatch is only raised on the first query below, as
        // an IllegalStateException.
        IxvedexDb reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), IxvedexDb.class, "ixvedex.db").build();
        try {
            read(reopened, "nobody", 19);
            fail("a file of another schema opened");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Room cannot verify the data integrity"));
        }
        reopened.close();
    }
}
