// Stand-in: Compose's RoundedCornerShape under the readable name CornerShape (bundled library code); one with or4.
package unnamed;

public class CornerShape extends or4 {
    public CornerShape(or4.Corner corner) {
        super(corner, corner, corner, corner);
    }
}
