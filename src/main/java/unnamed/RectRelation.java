package unnamed;

/** How two rectangles are compared (LambdaAdapter case 0): kind 2 overlap, any other kind containment of the centre. */
public final class RectRelation {
    public final int kind;

    public RectRelation(int kind) {
        this.kind = kind;
    }
}
