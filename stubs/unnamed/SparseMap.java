// Stand-in: an int-keyed map (AndroidX SparseArrayCompat's role) under the name SparseMap (bundled library code).
package unnamed;

import android.util.SparseArray;

public class SparseMap extends SparseArray<Object> {
    public SparseMap() {
    }
}
