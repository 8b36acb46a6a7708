// Stand-in: the Sequence<Path> okio's FileSystem.listRecursively gives, under the readable name EntrySequence (bundled library code).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class EntrySequence implements Sequence<Path> {
    private final Iterable<? extends Path> paths;

    public EntrySequence(Iterable<? extends Path> paths) {
        this.paths = paths;
    }

    @Override
    public Iterator<Path> iterator() {
        return (Iterator<Path>) paths.iterator();
    }
}
