// Stand-in: Compose's Color companion constants under the readable name ColorConstants (bundled library code); values are ColorValue's.
package unnamed;

public final class ColorConstants {
    public static final long black = ColorValue.BLACK;

    private ColorConstants() {
    }
}
