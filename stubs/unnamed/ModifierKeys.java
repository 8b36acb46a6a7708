// Stand-in: Material's composition locals read by modifier nodes under the readable name ModifierKeys (bundled library code):
// RIPPLE_KEY is LocalRippleConfiguration (tq4.b).
package unnamed;

public final class ModifierKeys {
    public static final in0 RIPPLE_KEY = tq4.b;

    private ModifierKeys() {
    }
}
