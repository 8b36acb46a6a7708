// Stand-in: Room's RoomConnectionManager as ContinuationDispatcher's close reads it (bundled library code): its connection,
// whose close is the served Room's own close of the database (Room keeps its manager private).
package unnamed;

public class ConnectionManager {
    public final AutoCloseable connection;

    public ConnectionManager(androidx.room.RoomDatabase db) {
        this.connection = db::close;
    }
}
