// Stand-in: Kotlin's Reflection.getOrCreateKotlinClass (a Java class's KClass) under the name KotlinClasses (bundled library code).
package unnamed;

public final class KotlinClasses {

    private KotlinClasses() {
    }

    public static KotlinClassRef of(Class javaClass) {
        return new KotlinClassRef(javaClass);
    }
}
