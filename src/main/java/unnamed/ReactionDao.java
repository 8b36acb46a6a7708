package unnamed;

/**
 * The profiles DAO (IxvedexDb's getReactionDao slot: the reactions are EntryResolver's, and this
 * is the slot left for the profiles table); one with Syncer, which holds its db and writer.
 */
public final class ReactionDao extends Syncer {

    public ReactionDao(Database db) {
        super(db);
    }
}
