// Stand-in: Kotlin's Function13 under the name Callback13 (bundled library code).
package unnamed;

public interface Callback13 extends kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
