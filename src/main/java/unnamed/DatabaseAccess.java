package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The messages DAO (IxvedexDb's getProfileDao slot: BoundAction writes messages through it).
 * insertQuery writes a message unless its id is stored (executeReturning gives -1 then).
 */
public final class DatabaseAccess {
    public final Database db;
    public final Database database;
    public final TagQueue insertQuery = new TagQueue(2);
    /** The messages' update adapter (BoundAction 18). */
    public final MessageUpdateQuery updateQuery = new MessageUpdateQuery();

    public DatabaseAccess(Database db) {
        this.db = db;
        this.database = db;
    }

    /** suspend insert(message): its rowid, or -1 when a message with its id is already stored. */
    public final Object insert(MessageRow entity, Continuation continuation) {
        return RoomHelpers.performSuspending(db, false, true, new BoundAction(19, this, entity), continuation);
    }
}
