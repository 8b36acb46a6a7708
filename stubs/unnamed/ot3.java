// Stand-in: Compose's NodeCoordinator (the LayoutCoordinates of one layer of a layout node) under the renamed name ot3 (bundled
// library code). The stand-in renderer shows plain views and makes no coordinators, so nothing builds one; the minified
// members are the readable LayoutCoordinates ones (ih2) where there is one.
package unnamed;

public abstract class ot3 extends bs2 implements ih2 {
    /** wrapped (the inner coordinator) and wrappedBy (the outer). */
    public ot3 u;
    public ot3 v;
    /** layoutNode */
    public xh2 t;

    /** tail: the last modifier node of this layer (s = attached). */
    public abstract dk3 X0();

    /** lookaheadDelegate (a LookaheadLayoutNode; typed by the caller, as that file may be outside the build). */
    public abstract <T extends bs2> T V0();

    /** findCommonAncestor(other) */
    public abstract ot3 T0(ot3 other);

    /** onCoordinatesUsed */
    public void h1() {
    }

    @Override
    public xh2 A0() {
        return t;
    }

    public void F(float[] matrix) {
        transformToRoot(matrix);
    }

    public void H(ih2 source, float[] matrix) {
        transformFrom(source, matrix);
    }

    public RectBounds L(ih2 source, boolean clip) {
        return localBoundingBoxOf(source, clip);
    }

    public long P(long position) {
        return localToRoot(position);
    }

    public long c(long position) {
        return windowToLocal(position);
    }

    public long h(long position) {
        return rootToLocal(position);
    }

    public long w(long position) {
        return rootToWindow(position);
    }

    public long g1(ih2 source, long offset) {
        return localPositionOf(source, offset);
    }

    public ih2 p() {
        return parentLayoutCoordinates();
    }
}
