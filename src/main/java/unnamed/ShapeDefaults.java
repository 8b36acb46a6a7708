/*
 * Shape helpers: a shared default with all four corners set to i74(50f), and roundedCorners, which
 * gives all four corners the same v51 radius.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final or4 defaultShape;

    static {
        i74 fifty = new i74(50.0f);
        defaultShape = new or4(fifty, fifty, fifty, fifty);
    }

    public static final or4 roundedCorners(float radius) {
        v51 corner = new v51(radius);
        return new or4(corner, corner, corner, corner);
    }

    public static final or4 getDefaultShape() {
        return defaultShape;
    }
}
