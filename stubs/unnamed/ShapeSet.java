// Stand-in: a Compose shape under the readable holder ShapeSet (bundled library code): ROUND is CircleShape (pr4.a).
package unnamed;

public final class ShapeSet {
    private ShapeSet() {
    }

    public static final Object ROUND = pr4.a;
}
