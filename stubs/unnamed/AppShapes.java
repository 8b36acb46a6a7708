// Stand-in: Compose's shape constants under the readable holder AppShapes (bundled library code): CIRCLE is CircleShape.
package unnamed;

public final class AppShapes {
    public static final ShapeSpec CIRCLE = new ShapeSpec() {
        @Override
        public String toString() {
            return "CircleShape";
        }
    };

    private AppShapes() {
    }
}
