// Stand-in: androidx.lifecycle's CreationExtras under the renamed name us0 (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Served creation extras as the tree's us0: every lookup hands on to the extras it wraps. */
public final class us0 extends CreationExtras {
    public final CreationExtras real;

    public us0(CreationExtras real) {
        this.real = real;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return real.get(key);
    }
}
