// Stand-in: androidx.lifecycle's CreationExtras.Empty under the renamed name ss0 (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ss0 {
    /** The empty creation extras. */
    public static final us0 b = new us0(CreationExtras.Empty.INSTANCE);

    private ss0() {
    }
}
