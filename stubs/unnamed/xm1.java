// Stand-in: Compose's FontFamily under the renamed name xm1; a Default, d Monospace (bundled library code).
package unnamed;

public class xm1 {
    public static final xm1 a = new xm1("sans-serif");
    public static final xm1 b = new xm1("sans-serif");
    public static final xm1 c = new xm1("serif");
    public static final xm1 d = new xm1("monospace");

    /** The Android font family name. */
    public final String name;

    public xm1(String name) {
        this.name = name;
    }
}
