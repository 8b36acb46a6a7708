// Stand-in: Compose's Color companion constants under the readable name ColorPalette (bundled library code); the values are ColorConstants'.
package unnamed;

public final class ColorPalette {
    public static final long black = ColorConstants.black;

    private ColorPalette() {
    }
}
