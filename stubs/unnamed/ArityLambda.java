// Stand-in: Kotlin's Lambda base class under the name ArityLambda (bundled library code).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
