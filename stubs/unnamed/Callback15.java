// Stand-in: Kotlin's Function15 under the name Callback15 (bundled library code).
package unnamed;

public interface Callback15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
