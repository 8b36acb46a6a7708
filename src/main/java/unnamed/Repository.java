package unnamed;

/**
 * The chat_state DAO: writer stores a ChatStateRow (when a chat was last read), replacing the row of
 * its chat (TaskCallback kind 1 writes through it). chat_state is the one table whose insert adapter
 * no other DAO holds; DbQueryFunction 10 reads it when counting unread messages.
 */
public final class Repository {
    public final Database db;
    public final TagQueue writer = new TagQueue(4);

    public Repository(Database db) {
        this.db = db;
    }
}
