// Stand-in: a merged class of the minified build: kotlinx.coroutines' Dispatchers.Default (DEFAULT) and the pointer-event pass enum (Initial, Main, Final) (bundled library code).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public enum Dispatchers2 {
    Initial,
    Main,
    Final;

    /** kotlinx.coroutines' Dispatchers.Default. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
