// Stand-in: Material3's Shapes under the readable name ThemeShapes (bundled library code): the theme's shapes (the stand-in draws no shapes).
package unnamed;

public class ThemeShapes {
    public static final ThemeShapes DEFAULT = new ThemeShapes();

    public ThemeShapes() {
    }
}
