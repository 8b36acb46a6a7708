package unnamed;

/** A point in the plane (RadialPoint adds a radius). */
public abstract class PlanarPoint {
    public final float x;
    public final float y;

    public PlanarPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
