// Stand-in: Compose's Arrangement.SpacedAligned (spacedBy) under the readable name SpacingSpec (bundled library code); one with am.
package unnamed;

public class SpacingSpec extends am {
    public SpacingSpec(float space, boolean rtlMirror, uq1 alignment) {
        super(space, rtlMirror, alignment);
    }
}
