// Stand-in: Compose's ChangeSize (of an enter/exit transition's data) under the renamed name c70 (bundled library code):
// a = the alignment, b = the size function (full size to the size at the edge), c = the animation spec, d = clip.
package unnamed;

public final class c70 {
    public final j6 a;
    public final qq1 b;
    public final Object c;
    public final boolean d;

    public c70(j6 alignment, qq1 size, Object animationSpec, boolean clip) {
        this.a = alignment;
        this.b = size;
        this.c = animationSpec;
        this.d = clip;
    }
}
