// Stand-in: Kotlin's DistinctIterator under the name t11 (bundled library code): the items of source whose key (keySelector) was not seen before.
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class t11 implements Iterator {
    private final Iterator source;
    private final Function1 keySelector;
    private final HashSet<Object> observed = new HashSet<>();
    private Object nextItem;
    private boolean ready;

    public t11(Iterator source, Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public boolean hasNext() {
        while (!this.ready && this.source.hasNext()) {
            Object item = this.source.next();
            if (this.observed.add(this.keySelector.invoke(item))) {
                this.nextItem = item;
                this.ready = true;
            }
        }
        return this.ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.ready = false;
        Object item = this.nextItem;
        this.nextItem = null;
        return item;
    }
}
