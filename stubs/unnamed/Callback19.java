// Stand-in: Kotlin's Function19 under the name Callback19 (bundled library code).
package unnamed;

public interface Callback19 extends kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
