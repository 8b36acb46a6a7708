// Stand-in: Kotlin's Function16 under the name Callback16 (bundled library code).
package unnamed;

public interface Callback16 extends kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
