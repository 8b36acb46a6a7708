// Stand-in: Compose's Arrangement.SpacedAligned (spacedBy) under the readable name RoundedCorner (bundled library code); one with am.
package unnamed;

public class RoundedCorner extends am {
    public RoundedCorner(float space, boolean rtlMirror, uq1 alignment) {
        super(space, rtlMirror, alignment);
    }
}
