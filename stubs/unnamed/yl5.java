// Stand-in: Compose's TextFieldValue under the renamed name yl5 (bundled library code): a is the annotated text, b the selection (a packed TextRange, zm5).
package unnamed;

public class yl5 extends TextFieldValue {
    public final lg a;
    public final long b;

    public yl5(lg text, long selection) {
        super(text.g);
        this.a = text;
        this.b = selection;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof yl5 && ((yl5) o).a.equals(a) && ((yl5) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.g + "', selection=" + zm5.start(b) + ".." + zm5.end(b) + ')';
    }
}
