// Stand-in: Material3's LocalShapes under the readable holder SurfaceStyleKey (bundled library code).
package unnamed;

public final class SurfaceStyleKey {
    private SurfaceStyleKey() {
    }

    public static final CompositionLocal LocalSurfaceStyle = new CompositionLocal(ArrowStyle.DEFAULT);
}
