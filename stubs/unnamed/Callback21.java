// Stand-in: Kotlin's Function21 under the name Callback21 (bundled library code).
package unnamed;

public interface Callback21 extends kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
