// Stand-in: Compose's KeyboardOptions (xf2) under the readable name KeyboardSpec (bundled library code): (capitalization/keyboard type, ime action, defaulted mask).
package unnamed;

public class KeyboardSpec {
    public final int a;
    public final int b;
    public final int mask;

    public KeyboardSpec(int a, int b, int mask) {
        this.a = a;
        this.b = b;
        this.mask = mask;
    }
}
