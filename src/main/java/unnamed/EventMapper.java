package unnamed;

/** The mini app library DAO (IxvedexDb.getMiniAppLibraryDao). */
public final class EventMapper {
    public final Database db;

    public EventMapper(Database db) {
        this.db = db;
    }
}
