// Stand-in: Kotlin's Function4 under the name Callback4 (bundled library code).
package unnamed;

public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
