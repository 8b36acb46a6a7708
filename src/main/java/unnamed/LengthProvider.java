/*
 * Returns a long chosen by kind. Kind 0 reads through an ez0 holder with two fallbacks, and any
 * other kind returns c of a vq4 source. Both casts fail if the source type does not match the
 * kind.
 */
package unnamed;

public final class LengthProvider implements ii0 {
    public final int kind;
    public final Object source;

    public LengthProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long a() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ez0 holder = (ez0) source;
                long value = holder.y.a();
                // A value of 16 is passed over at each step. holder.y's value comes first, then
                // the pq4 found by rj0.q with tq4.b, if any. Last comes the bi0 found with uo0.a,
                // which is returned without that check.
                if (value != 16) {
                    return value;
                }
                pq4 override = (pq4) rj0.q(holder, tq4.b);
                if (override != null) {
                    long overrideValue = override.a;
                    if (overrideValue != 16) {
                        return overrideValue;
                    }
                }
                return ((bi0) rj0.q(holder, uo0.a)).a;
            default:
                return ((vq4) source).c;
        }
    }
}
