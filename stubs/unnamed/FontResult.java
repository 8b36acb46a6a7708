// Stand-in: Compose's TypefaceDirtyTracker (a resolved typeface and the one before it) under the readable name FontResult (bundled library code): value is the resolved Typeface.
package unnamed;

public class FontResult {
    public final ResolvedFont resolved;
    public final FontResult previous;
    public final Object value;

    public FontResult(ResolvedFont resolved, FontResult previous) {
        this.resolved = resolved;
        this.previous = previous;
        this.value = resolved.value;
    }
}
