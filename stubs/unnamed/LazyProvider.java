// Stand-in: Kotlin's lazy { } under the name LazyProvider (bundled library code), one with LazyValue.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyProvider extends LazyValue {

    public LazyProvider(Function0 initializer) {
        super(initializer);
    }
}
