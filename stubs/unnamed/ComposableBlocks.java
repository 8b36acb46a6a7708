// Stand-in: a ComposableSingletons holder of the navigation library under the readable name ComposableBlocks (bundled library code): block is the empty content DialogNavigator's destination starts with.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** The empty composable block: emits nothing, whatever it is called with. */
    public static final Object block = new Empty();

    static final class Empty implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
