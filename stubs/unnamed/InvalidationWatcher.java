// Stand-in: Room's invalidation tracker as DispatchTask2 kind 15 reads it (bundled library code): the database it watches (its check: closed or read-only).
package unnamed;

public class InvalidationWatcher {
    public final Database database;

    public InvalidationWatcher(Database database) {
        this.database = database;
    }
}
