// Stand-in: Compose's vector PathBuilder under another readable name; the one implementation is g60 (bundled library code).
package unnamed;

public class PathBuilderSpec extends PathBuilder {
    public PathBuilderSpec(int mask) {
        super(mask);
    }
}
