// Stand-in: Kotlin's Function6 under the name Callback6 (bundled library code).
package unnamed;

public interface Callback6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
