// Stand-in: Kotlin's Lambda base class under the name FunctionBase (bundled library code).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda<Object> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
