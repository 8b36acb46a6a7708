package unnamed;

/**
 * The profiles DAO (IxvedexDb's getReactionDao slot: the reactions are EntryResolver's, and this
 * is the slot left for the profiles table).
 */
public final class ReactionDao {
    public final Database db;
    public final TagQueue writer = new TagQueue(3);

    public ReactionDao(Database db) {
        this.db = db;
    }
}
