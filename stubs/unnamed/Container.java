// Stand-in: a composable content slot (composer, changed) of the minified build under the readable name Container (bundled library code; ProvidedContentLambda's content).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Container extends Function2<Object, Object, Object> {
}
