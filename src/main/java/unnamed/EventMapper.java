package unnamed;

/** The mini app library DAO (IxvedexDb.getMiniAppLibraryDao): writer adds library entries. */
public final class EventMapper {
    public final Database db;
    public final TagQueue writer = new TagQueue(11);

    public EventMapper(Database db) {
        this.db = db;
    }
}
