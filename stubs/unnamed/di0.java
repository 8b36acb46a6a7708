// Stand-in: Compose's ColorFilter under the renamed name di0 (bundled library code), over an android.graphics.ColorFilter.
package unnamed;

public class di0 {
    public final android.graphics.ColorFilter a;

    public di0(android.graphics.ColorFilter filter) {
        this.a = filter;
    }
}
