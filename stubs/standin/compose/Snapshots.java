// Stand-in (Compose runtime): snapshot-state observation: which restart scopes read a state while composing, so a write recomposes them; write listeners for snapshotFlow.
package standin.compose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import unnamed.tj4;

public final class Snapshots {
    private static final WeakHashMap<Object, Set<tj4>> READERS = new WeakHashMap<>();
    private static final List<Consumer<Object>> WRITE_LISTENERS = new ArrayList<>();
    private static final ThreadLocal<Consumer<Object>> READ_OBSERVER = new ThreadLocal<>();

    private Snapshots() {
    }

    /** A state's value was read: the restart scope composing now (if any) depends on it. */
    public static void read(Object state) {
        Consumer<Object> observer = READ_OBSERVER.get();
        if (observer != null) {
            observer.accept(state);
        }
    }

    static void recordRead(Object state, tj4 scope) {
        synchronized (READERS) {
            READERS.computeIfAbsent(state, k -> Collections.newSetFromMap(new WeakHashMap<>())).add(scope);
        }
        scope.reads.add(state);
    }

    /** A state's value changed: every scope that read it recomposes; listeners hear of it. */
    public static void written(Object state) {
        List<tj4> scopes;
        synchronized (READERS) {
            Set<tj4> set = READERS.get(state);
            scopes = set == null ? Collections.emptyList() : new ArrayList<>(set);
        }
        for (tj4 scope : scopes) {
            scope.invalidate();
        }
        List<Consumer<Object>> listeners;
        synchronized (WRITE_LISTENERS) {
            listeners = new ArrayList<>(WRITE_LISTENERS);
        }
        for (Consumer<Object> l : listeners) {
            l.accept(state);
        }
    }

    /** Runs block with reads reported to observer (nested observers both see reads). */
    public static <T> T observeReads(Consumer<Object> observer, java.util.function.Supplier<T> block) {
        Consumer<Object> outer = READ_OBSERVER.get();
        READ_OBSERVER.set(outer == null ? observer : s -> {
            observer.accept(s);
            outer.accept(s);
        });
        try {
            return block.get();
        } finally {
            READ_OBSERVER.set(outer);
        }
    }

    static Consumer<Object> swapObserver(Consumer<Object> observer) {
        Consumer<Object> old = READ_OBSERVER.get();
        READ_OBSERVER.set(observer);
        return old;
    }

    static void restoreObserver(Consumer<Object> old) {
        READ_OBSERVER.set(old);
    }

    public static Runnable addWriteListener(Consumer<Object> listener) {
        synchronized (WRITE_LISTENERS) {
            WRITE_LISTENERS.add(listener);
        }
        return () -> {
            synchronized (WRITE_LISTENERS) {
                WRITE_LISTENERS.remove(listener);
            }
        };
    }

    /** The distinct states seen, in read order (for snapshotFlow-like helpers). */
    public static Set<Object> newReadSet() {
        return new LinkedHashSet<>();
    }
}
