// Stand-in: Kotlin's Function3 under the name Callback3 (bundled library code).
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
