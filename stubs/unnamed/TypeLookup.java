// Stand-in: Kotlin's Reflection.getOrCreateKotlinClass under the name TypeLookup (bundled library code).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeLookup {

    private TypeLookup() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
