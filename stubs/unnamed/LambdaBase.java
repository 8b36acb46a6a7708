// Stand-in: Kotlin's Lambda base class under the name LambdaBase (bundled library code).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
