// Stand-in: Kotlin's CollectionsKt.throwIndexOverflow / throwCountOverflow under the renamed holder CollectionErrors (bundled library code).
package unnamed;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
