// Stand-in: Kotlin's Function7 under the name Callback7 (bundled library code).
package unnamed;

public interface Callback7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
