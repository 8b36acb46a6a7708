package unnamed;

/**
 * The messages DAO (IxvedexDb's getProfileDao slot: BoundAction writes messages through it).
 * insertQuery writes a message unless its id is stored (executeReturning gives -1 then).
 */
public final class DatabaseAccess {
    public final Database db;
    public final Database database;
    public final TagQueue insertQuery = new TagQueue(2);

    public DatabaseAccess(Database db) {
        this.db = db;
        this.database = db;
    }
}
