// Stand-in: Compose's Saver under the name StateSaver (bundled library code): save turns a state into a saveable value,
// restore builds the state back from it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateSaver {
    public final Function2<Object, Object, Object> save;
    public final Function1<Object, Object> restore;

    public StateSaver(Function2<Object, Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }
}
