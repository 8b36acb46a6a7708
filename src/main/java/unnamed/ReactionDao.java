package unnamed;

/** The reactions DAO slot of IxvedexDb (getReactionDao). */
public final class ReactionDao {
    public final Database db;
    public final TagQueue adapter = new TagQueue(9);

    public ReactionDao(Database db) {
        this.db = db;
    }
}
