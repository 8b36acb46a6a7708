// Stand-in: a merged class of the bundled code under the renamed name u23: Compose's Saver (a list saver; its state here is kept in the composition) and another role's (kind, a, b) value.
package unnamed;

public class u23 {
    public final int kind;
    public final Object a;
    public final Object b;

    public u23(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
