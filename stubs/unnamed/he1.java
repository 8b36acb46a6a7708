// Stand-in: Compose's GraphicsLayerBlockForEnterExit's inputs under the renamed name he1 (bundled library code): the alpha (a),
// scale (b) and transform origin (f) animations, the transition (c), the enter (d) and exit (e) transitions.
package unnamed;

public final class he1 {
    public final sq5 a;
    public final sq5 b;
    public final xq5 c;
    public final oe1 d;
    public final vg1 e;
    public final sq5 f;

    public he1(sq5 alpha, sq5 scale, xq5 transition, oe1 enter, vg1 exit, sq5 transformOrigin) {
        this.a = alpha;
        this.b = scale;
        this.c = transition;
        this.d = enter;
        this.e = exit;
        this.f = transformOrigin;
    }
}
