// Stand-in: a Compose FontFamily under the readable holder FontFamilyValue (bundled library code): which family LABEL is is not in the tree, so it is unset (the style's family).
package unnamed;

public final class FontFamilyValue {
    private FontFamilyValue() {
    }

    public static final Object LABEL = null;
}
