// Stand-in: Kotlin's Reflection.getOrCreateKotlinClass under the name ReflectionHelper (bundled library code): simpleName() is the class's simple name, null for an anonymous class.
package unnamed;

public final class ReflectionHelper {
    public final Class<?> type;

    private ReflectionHelper(Class<?> type) {
        this.type = type;
    }

    public static ReflectionHelper kotlinClass(Class<?> type) {
        return new ReflectionHelper(type);
    }

    public String simpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
