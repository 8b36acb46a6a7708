// Stand-in: a composable content slot (composer, changed) of the minified build under the readable name Container (bundled library code; ProvidedContentLambda's content).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Container extends Function2<Object, Object, Object> {
    /** As Compose's OffsetProvider (SelectionHandleLambda): the packed position; which object provides it is not in the tree. */
    default long currentPosition() {
        throw new UnsupportedOperationException("Container.currentPosition: body not in the tree");
    }
}
