/*
 * Four shared TypefaceFamily constants, each a separate instance built with the same value 18 and
 * passed to TypefaceProvider, so that value alone does not tell them apart.
 */
package unnamed;

public final class TypefaceFamily extends TypefaceProvider {
    public static final TypefaceFamily GENERIC_SANS = new TypefaceFamily(18);
    public static final TypefaceFamily GENERIC_SERIF = new TypefaceFamily(18);
    public static final TypefaceFamily GENERIC_MONO = new TypefaceFamily(18);
    public static final TypefaceFamily GENERIC_CURSIVE = new TypefaceFamily(18);

    public TypefaceFamily(int value) {
        super(value);
    }
}
