// Stand-in: Kotlin's Function17 under the name Callback17 (bundled library code).
package unnamed;

public interface Callback17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
