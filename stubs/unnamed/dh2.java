// Stand-in: Kotlin's Lambda base class under the name dh2 (bundled library code).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class dh2 extends Lambda<Object> {

    public dh2(int arity) {
        super(arity);
    }
}
