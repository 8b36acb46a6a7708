/*
 * Lazy value that runs its initializer on demand and publishes the result into field g with a
 * compare-and-set, so every reader ends up with one stored value. g starts as
 * EqualityPolicy.UNINITIALIZED. Once it changes, getValue returns it directly without touching the
 * initializer.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SafeLazy implements Lazy, Serializable {

    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "g");
    public volatile Function0 initializer;
    // Holds the value; the updater finds this field by its name.
    public volatile Object g = EqualityPolicy.UNINITIALIZED;

    @Override
    public final boolean isInitialized() {
        return g != EqualityPolicy.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object current = this.g;
        EqualityPolicy uninitialized = EqualityPolicy.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        // initializer is cleared only after a winning publication, so a caller that finds it null
        // sees a g that is already set.
        Function0 initializer = this.initializer;
        if (initializer != null) {
            // Two threads can both run the initializer. If A's compare-and-set succeeds and B's
            // fails, B sees g set, leaves the loop and returns A's value, and B's own created
            // value is dropped.
            Object created = initializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Only the first successful publication wins; others return the stored value.
            do {
                if (updater.compareAndSet(this, uninitialized, created)) {
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.g;
    }

    @Override
    public final String toString() {
        // isInitialized is checked first, so toString never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
