// Stand-in: Kotlin's Reflection under the renamed name uk4 (bundled library code); a = getOrCreateKotlinClass.
package unnamed;

public final class uk4 {
    private uk4() {
    }

    /** The KClass of type, as the tree's fg0 (a ClassKey; ClassKey.real() is the served KClass). */
    public static ClassKey a(Class type) {
        return ClassKey.of(type);
    }
}
