// Stand-in: Kotlin's Function8 under the name Callback8 (bundled library code).
package unnamed;

public interface Callback8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
