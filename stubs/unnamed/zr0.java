// Stand-in: kotlinx.coroutines' CoroutineStart constants under the renamed name zr0 (bundled library code); the values are the served enum's.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class zr0 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private zr0() {
    }
}
