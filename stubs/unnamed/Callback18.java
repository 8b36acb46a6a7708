// Stand-in: Kotlin's Function18 under the name Callback18 (bundled library code).
package unnamed;

public interface Callback18 extends kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
