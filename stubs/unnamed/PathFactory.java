// Stand-in: the platform-version helper ImageRequestHandler picks for API 28+ (variant 9) or older (variant 10) (bundled library code); the variant is all it holds.
package unnamed;

public class PathFactory {
    public final int variant;

    public PathFactory(int variant) {
        this.variant = variant;
    }

    /** okio's String.toPath() (the zip reader's role of this name). */
    public static Path2 l(String path) {
        return new Path2(okio.Path.get(path));
    }
}
