// Stand-in: kotlinx.collections.immutable's AbstractPersistentList under the renamed name r0 (bundled library code): a() size,
// b add(index, e), c add(e), e addAll, f builder, g removeAll(predicate), h removeAt, i set; every edit returns a new list.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class r0 extends AbstractList {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }

    public abstract r0 b(int index, Object value);

    public abstract r0 c(Object value);

    public abstract r0 e(Collection elements);

    public abstract w74 f();

    public abstract r0 g(q0 predicate);

    public abstract r0 h(int index);

    public abstract r0 i(int index, Object value);
}
