// Stand-in: Room's RoomDatabase under the name Database (bundled library code), one with CacheDatabase and RoomDatabase; the DAOs hold it (the relay pool reaches it as a DatabaseHolder).
package unnamed;

public abstract class Database extends androidx.room.RoomDatabase implements DatabaseHolder {
    /** Whether the open database is read-only (the invalidation tracker's check). */
    public boolean isReadOnly() {
        return getOpenHelper().getWritableDatabase().isReadOnly();
    }

}
