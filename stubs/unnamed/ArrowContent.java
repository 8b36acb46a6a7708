// Stand-in: an R8-merged content lambda of Material3 under the readable name ArrowContent (bundled library code): kind 15 is MaterialTheme's last step, ProvideTextStyle(typography.bodyLarge, content).
package unnamed;

public class ArrowContent implements uq1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArrowContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object composer, Object changed) {
        qr1 c = (qr1) composer;
        int flags = ((Number) changed).intValue();
        if (kind == 15) {
            if (c.R(flags & 1, (flags & 3) != 2)) {
                km5.a(((xs5) first).j, second, c, 0);
            } else {
                c.U();
            }
        }
        return hu5.a;
    }
}
