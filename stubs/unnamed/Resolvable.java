// Stand-in: Compose's ComputedValueHolder under the readable name Resolvable (bundled library code): a composition local's value computed by its provider.
package unnamed;

import kotlin.jvm.functions.Function0;

public class Resolvable {
    public final Function0 provider;

    public Resolvable(Function0 provider) {
        this.provider = provider;
    }
}
