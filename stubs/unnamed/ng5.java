// Stand-in: Kotlin's lazy { } under the name ng5 (bundled library code), one with LazyValue.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ng5 extends LazyValue {

    public ng5(Function0 initializer) {
        super(initializer);
    }
}
