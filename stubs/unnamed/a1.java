// Stand-in: Kotlin's AbstractCollection under the renamed name a1 (bundled library code); a() is size.
package unnamed;

import kotlin.collections.AbstractCollection;

public abstract class a1 extends AbstractCollection {

    @Override
    public int getSize() {
        return a();
    }

    public abstract int a();
}
