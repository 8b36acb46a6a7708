// Stand-in: a KType as Ktor's TypeInfo keeps it, under the renamed name JavaClassRef (bundled library code).
package unnamed;

import kotlin.reflect.KType;

public final class JavaClassRef {
    public final KType type;

    public JavaClassRef(KType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
