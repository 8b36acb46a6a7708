// Stand-in: Kotlin's Function5 under the name Callback5 (bundled library code).
package unnamed;

public interface Callback5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
