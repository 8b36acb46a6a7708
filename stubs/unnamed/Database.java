// Stand-in: Room's RoomDatabase under the name Database (bundled library code), one with CacheDatabase and RoomDatabase; the DAOs hold it (the relay pool reaches it as a DatabaseHolder).
package unnamed;

public abstract class Database extends androidx.room.RoomDatabase implements DatabaseHolder {
    /** Whether the open database is read-only (the invalidation tracker's check). */
    public boolean isReadOnly() {
        return getOpenHelper().getWritableDatabase().isReadOnly();
    }


    // --- Room's close as ContinuationDispatcher's last kind reads it: the database's coroutine scope, its resources and
    // its connection manager (the served Room keeps its own private; these hand on to them once Room has set them up) ---

    /** The database's coroutine scope (Room's own, from init on): cancelled when the database closes. */
    public AppScope scope;

    /** The connection manager, whose connection's close is Room's close of the database. */
    public ConnectionManager connectionManager;

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        scope = new AppScope(getCoroutineScope().getCoroutineContext());
        connectionManager = new ConnectionManager(this);
    }

    /** Stops the invalidation tracker (its observers hear of no more table changes). */
    public void closeResources() {
        getInvalidationTracker().stop$room_runtime();
    }
}
