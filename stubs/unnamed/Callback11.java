// Stand-in: Kotlin's Function11 under the name Callback11 (bundled library code).
package unnamed;

public interface Callback11 extends kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
