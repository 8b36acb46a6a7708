// Stand-in: Kotlin's Function2 as a composable lambda's body under the name ContentFunction (bundled library code): invoke(composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentFunction extends Function2<Object, Object, Object> {
}
