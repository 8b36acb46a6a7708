// Stand-in: a merged class of the minified build: kotlinx.coroutines' Dispatchers.Default (DEFAULT) and the pointer-event passes (Initial, Main, Final: the PointerPass constants) (bundled library code).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatchers2 {
    public static final PointerPass Initial = PointerPass.Initial;
    public static final PointerPass Main = PointerPass.Main;
    public static final PointerPass Final = PointerPass.Final;

    /** kotlinx.coroutines' Dispatchers.Default. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private Dispatchers2() {
    }
}
