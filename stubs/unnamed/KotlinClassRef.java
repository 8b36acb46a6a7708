// Stand-in: Kotlin's KClass of a Java class (ClassReference) under the name KotlinClassRef (bundled library code).
package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class KotlinClassRef {

    private final ClassReference reference;

    public KotlinClassRef(Class javaClass) {
        this.reference = new ClassReference(javaClass);
    }

    /** The KClass itself. */
    public kotlin.reflect.KClass real() {
        return reference;
    }

    public String qualifiedName() {
        return reference.getQualifiedName();
    }

    public String simpleName() {
        return reference.getSimpleName();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
