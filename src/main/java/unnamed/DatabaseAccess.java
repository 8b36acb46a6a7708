package unnamed;

/** The profiles DAO (IxvedexDb.getProfileDao): its queries run through the database's connection lambdas. */
public final class DatabaseAccess {
    public final Database db;
    public final TagQueue adapter = new TagQueue(3);

    public DatabaseAccess(Database db) {
        this.db = db;
    }
}
