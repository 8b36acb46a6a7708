// Stand-in: Navigation's NavType under another readable name; the base is NavArgumentType (bundled library code).
package unnamed;

public abstract class Shade extends NavArgumentType {
    public Shade(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
