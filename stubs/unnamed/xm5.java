// Stand-in: Compose's TextMotion under the renamed name xm5; c is Static (bundled library code).
package unnamed;

public final class xm5 implements TextMotion {
    public static final xm5 c = new xm5(1, false);

    public final int a;
    public final boolean b;

    public xm5(int linearity, boolean subpixel) {
        this.a = linearity;
        this.b = subpixel;
    }
}
