// Stand-in: Kotlin's Function10 under the name Callback10 (bundled library code).
package unnamed;

public interface Callback10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
