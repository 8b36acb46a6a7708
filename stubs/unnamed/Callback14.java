// Stand-in: Kotlin's Function14 under the name Callback14 (bundled library code).
package unnamed;

public interface Callback14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
