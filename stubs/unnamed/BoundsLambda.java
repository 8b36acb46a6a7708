// Stand-in: Compose's bring-into-view bounds lambdas under the renamed name BoundsLambda (bundled library code).
package unnamed;

/** Kind 6: the bounds to bring into view, boundsProvider's or else the node's own while it is attached. */
public final class BoundsLambda implements ActionCallback {
    public final int kind;
    public final ActionCallback boundsProvider;
    public final NodeCoordinates coordinates;

    public BoundsLambda(int kind, ActionCallback boundsProvider, NodeCoordinates coordinates) {
        this.kind = kind;
        this.boundsProvider = boundsProvider;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        if (this.kind != 6) {
            throw new IllegalStateException("BoundsLambda kind " + this.kind + " has no body");
        }
        Object bounds = this.boundsProvider != null ? this.boundsProvider.invoke() : null;
        if (bounds != null) {
            return bounds;
        }
        return this.coordinates.isAttached() ? this.coordinates.sizeRect() : null;
    }
}
