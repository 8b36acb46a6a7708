package unnamed;

/** The profiles DAO under the name TaskCallback writes profile rows through (writer); ReactionDao is one. */
public class Syncer {
    public final Database db;
    public final TagQueue writer = new TagQueue(3);
    /** writer under the name BoundAction 22 writes a profile row by. */
    public final TagQueue subscribeQuery = writer;

    public Syncer(Database db) {
        this.db = db;
    }
}
