// Stand-in: Room's RoomOpenDelegate under the tree's name (bundled library code): the renamed callbacks a..g get the connection as a Connector.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import standin.db.Connections;

/**
 * a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen, e = onPostMigrate,
 * f = onPreMigrate, g = onValidateSchema.
 */
public abstract class RoomOpenDelegate extends androidx.room.RoomOpenDelegate {
    // The database this delegate opens (set when the database creates it).
    RoomDatabase database;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(Connector connection);

    public abstract void b(Connector connection);

    public abstract void c(Connector connection);

    public abstract void d(Connector connection);

    public abstract void e(Connector connection);

    public abstract void f(Connector connection);

    public abstract ValidationResult g(Connector connection);

    @Override
    public void createAllTables(SQLiteConnection connection) {
        a(Connections.of(connection));
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        b(Connections.of(connection));
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        c(Connections.of(connection));
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        d(Connections.of(connection));
        if (database != null) {
            database.d().syncSession();
        }
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        e(Connections.of(connection));
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        f(Connections.of(connection));
    }

    @Override
    public androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        ValidationResult result = g(Connections.of(connection));
        return new androidx.room.RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
