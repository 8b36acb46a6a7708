/*
 * Planar point with an added radius, taken from the third argument.
 */
package unnamed;

public final class RadialPoint
extends PlanarPoint {
    public final float radius;

    public RadialPoint(float f, float f2, float f3) {
        super(f, f2);
        this.radius = f3;
    }
}
