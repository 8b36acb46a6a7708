// Stand-in: Room's InvalidationTracker under the tree's name (bundled library code); b and g are the fields the inlined onOpen reaches (the trigger tracker's state, the tracker lock).
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import standin.db.CodecSession;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final TrackerState b;
    public final Object g = new Object();
    /** Room's observerMap (observer -> TrackedObserver) and its lock as the tree's inlined notify reads them (EventHandler kind 7). */
    public final Map observerMap = new java.util.LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();
    // Room's ObservedTableStates behind b.session.
    private final Object observedTableStates;

    public InvalidationTracker(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        try {
            Object implementation = androidx.room.InvalidationTracker.class.getMethod("access$getImplementation$p",
                    androidx.room.InvalidationTracker.class).invoke(null, this);
            Field states = implementation.getClass().getDeclaredField("observedTableStates");
            states.setAccessible(true);
            this.observedTableStates = states.get(implementation);
            Method lock = observedTableStates.getClass().getMethod("access$getLock$p", observedTableStates.getClass());
            this.b = new TrackerState(database.getUseTempTrackingTable$room_runtime(), tableNames.length,
                    new CodecSession((ReentrantLock) lock.invoke(null, observedTableStates)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a needs-sync mark the inlined onOpen set on b.session on to Room's own state (forceNeedSync). */
    public final void syncSession() {
        if (b.session.closed) {
            b.session.closed = false;
            try {
                observedTableStates.getClass().getMethod("forceNeedSync$room_runtime").invoke(observedTableStates);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
