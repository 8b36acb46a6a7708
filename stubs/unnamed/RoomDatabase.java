// Stand-in: Room's RoomDatabase under the tree's name (bundled library code): the generated database's renamed overrides hand on to the real ones.
package unnamed;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

/**
 * a = createAutoMigrations, b = createInvalidationTracker, c = createOpenDelegate,
 * d = getInvalidationTracker, e = getRequiredAutoMigrationSpecClasses, f = getRequiredTypeConverterClasses.
 */
public abstract class RoomDatabase extends CacheDatabase {

    public abstract List a(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker b();

    public abstract RoomOpenDelegate c();

    public abstract Set e();

    public abstract LinkedHashMap f();

    public InvalidationTracker d() {
        return (InvalidationTracker) getInvalidationTracker();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return a(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        return b();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        RoomOpenDelegate delegate = c();
        delegate.database = this;
        return delegate;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return e();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return f();
    }

    // The generated clearAllTables, over the tables the tracker watches.
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }
}
