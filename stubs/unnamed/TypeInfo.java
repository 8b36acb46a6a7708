// Stand-in: Ktor's TypeInfo (a class and its type) under the readable name TypeInfo (bundled library code); the
// Kotlin stand-ins' TypeInfoRef is the same thing as Kotlin callers write it.
package unnamed;

import kotlin.reflect.KClass;

public final class TypeInfo {
    public final KClass type;
    public final JavaClassRef kotlinType;

    public TypeInfo(KClass type, JavaClassRef kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }

    // For HttpRequestCoroutine: the expected type's class, as a KType's classifier reads.
    public KClass getClassifier() {
        return type;
    }
}
