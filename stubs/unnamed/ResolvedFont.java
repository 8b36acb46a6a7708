// Stand-in: Compose's resolved TypefaceResult (State<Any>) under the readable name ResolvedFont (bundled library code): value is the Typeface.
package unnamed;

public class ResolvedFont {
    public final Object value;

    public ResolvedFont(Object value) {
        this.value = value;
    }
}
