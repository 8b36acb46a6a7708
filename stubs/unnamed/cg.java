// Stand-in: Compose's AnimationVector2D under the renamed name cg (bundled library code).
package unnamed;

public final class cg {
    public final float a;
    public final float b;

    public cg(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
