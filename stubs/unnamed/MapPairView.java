// Stand-in: Ktor's DelegatingMutableSet under the tree's name MapPairView (bundled library code): a set seen through two conversions.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Elements of delegate show as convertTo(element); what goes in is stored as convert(element). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapPairView extends AbstractSet {
    private final Set delegate;
    private final Function1 convertTo;
    private final Function1 convert;

    public MapPairView(Set delegate, Function1 convertTo, Function1 convert) {
        this.delegate = delegate;
        this.convertTo = convertTo;
        this.convert = convert;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = delegate.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return convertTo.invoke(inner.next());
            }

            @Override
            public void remove() {
                inner.remove();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean add(Object element) {
        return delegate.add(convert.invoke(element));
    }

    @Override
    public boolean remove(Object element) {
        return delegate.remove(convert.invoke(element));
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(convert.invoke(element));
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
