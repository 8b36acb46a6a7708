// Stand-in: Kotlin's Function20 under the name Callback20 (bundled library code).
package unnamed;

public interface Callback20 extends kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
