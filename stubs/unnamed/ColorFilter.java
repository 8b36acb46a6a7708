// Stand-in: Compose's ColorFilter under the readable name ColorFilter (bundled library code); one with di0.
package unnamed;

public class ColorFilter extends di0 {
    public ColorFilter(android.graphics.ColorFilter filter) {
        super(filter);
    }
}
