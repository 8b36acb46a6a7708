// Stand-in: Kotlin's Reflection.getOrCreateKotlinClass under the renamed name ClassRefs (bundled library code): a class's KClass (ClassKey).
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassKey of(Class type) {
        return ClassKey.of(type);
    }

    public static ClassKey get(Class type) {
        return ClassKey.of(type);
    }

    public static ClassKey getOrCreate(Class type) {
        return ClassKey.of(type);
    }
}
