// Stand-in: Compose's Scale (of an enter/exit transition's data) under the renamed name bu4 (bundled library code): a = the
// scale at the edge, b = the transform origin (packed), c = the animation spec.
package unnamed;

public final class bu4 {
    public final float a;
    public final long b;
    public final Object c;

    public bu4(float scale, long transformOrigin, Object animationSpec) {
        this.a = scale;
        this.b = transformOrigin;
        this.c = animationSpec;
    }
}
