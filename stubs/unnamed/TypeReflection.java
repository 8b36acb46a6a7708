// Stand-in: Kotlin's Reflection.getOrCreateKotlinClass / typeOf under the renamed holder TypeReflection (bundled library code).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeReflection {
    private TypeReflection() {
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }
}
