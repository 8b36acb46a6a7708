// Stand-in: Kotlin's reflection entry points under the renamed name Reflect (bundled library code): a Java class's
// KClass and its KType, from the served kotlin-stdlib's Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Reflect {
    private Reflect() {
    }

    public static KClass kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static JavaClassRef javaClass(Class<?> type) {
        return new JavaClassRef(Reflection.typeOf(type));
    }
}
