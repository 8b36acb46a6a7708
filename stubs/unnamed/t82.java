// Stand-in: kotlinx-datetime's Instant under the renamed name t82 (bundled library code): a = epoch seconds, b = nanoseconds of the second; h = MIN, i = MAX (java.time.Instant's bounds).
package unnamed;

public final class t82 extends TimeInstant {
    public static final t82 h = new t82(-31557014167219200L, 0);
    public static final t82 i = new t82(31556889864403199L, 999999999);

    public final long a;
    public final int b;

    public t82(long epochSeconds, int nanos) {
        super(epochSeconds, nanos);
        this.a = epochSeconds;
        this.b = nanos;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t82 && ((t82) other).a == this.a && ((t82) other).b == this.b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a) + 51 * this.b;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(this.a, this.b).toString();
    }
}
