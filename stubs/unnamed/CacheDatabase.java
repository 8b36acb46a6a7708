// Stand-in: Room's RoomDatabase under the name CacheDatabase (bundled library code), one with Database and RoomDatabase.
package unnamed;

public abstract class CacheDatabase extends Database {
}
