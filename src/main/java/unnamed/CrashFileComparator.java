package unnamed;

import java.util.Comparator;

/** The crash files' order under the name CrashFileComparator: hands on to SortComparator of the same kind (kind 23: crash-<n>.txt by n, largest first). */
public final class CrashFileComparator implements Comparator {
    public final SortComparator delegate;

    public CrashFileComparator(int kind) {
        this.delegate = new SortComparator(kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return delegate.compare(first, second);
    }
}
