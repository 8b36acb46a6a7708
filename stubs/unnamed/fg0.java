// Stand-in: Kotlin's KClass (ClassReference) under the renamed name fg0 (bundled library code); d = simpleName.
package unnamed;

public interface fg0 extends kotlin.reflect.KClass {
    default String d() {
        return getSimpleName();
    }
}
