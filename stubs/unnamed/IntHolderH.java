// Stand-in: an R8-merged lambda class under the name IntHolderH (bundled library code): variant 8 is withContext's
// fold "has a copyable thread-context element" (acc || element is CopyableThreadContextElement); the others are
// composable singletons whose bodies are not in the tree (see KeyedContent).
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class IntHolderH extends KeyedContent {
    public IntHolderH(int variant) {
        super(variant);
    }

    @Override
    public Object g(Object first, Object second) {
        if (variant == 8) {
            return (Boolean) first || second instanceof CopyableThreadContextElement;
        }
        return super.g(first, second);
    }
}
