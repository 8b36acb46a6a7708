// Stand-in: Material3's default Shapes as MaterialTheme takes them, under the renamed holder SurfaceDefaults (bundled library code).
package unnamed;

public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    public static final ArrowStyle shape = ArrowStyle.DEFAULT;
}
