// Stand-in: Compose's TransitionData (of an enter/exit transition) under the renamed name yq5 (bundled library code); c = the
// change size, d = the scale (null when the transition has none), e = hold.
package unnamed;

public final class yq5 {
    public final c70 c;
    public final bu4 d;
    public final boolean e;

    public yq5(boolean hold) {
        this(null, null, hold);
    }

    public yq5(c70 changeSize, bu4 scale, boolean hold) {
        this.c = changeSize;
        this.d = scale;
        this.e = hold;
    }
}
