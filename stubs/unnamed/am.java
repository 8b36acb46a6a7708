// Stand-in: Compose's Arrangement.SpacedAligned (spacedBy) under the renamed name am (bundled library code).
package unnamed;

public class am implements standin.compose.Arrangement {
    public final float a;
    public final boolean b;
    public final uq1 c;

    public am(float space, boolean rtlMirror, uq1 alignment) {
        this.a = space;
        this.b = rtlMirror;
        this.c = alignment;
    }

    @Override
    public float spacing() {
        return a;
    }
}
