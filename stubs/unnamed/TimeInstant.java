// Stand-in: kotlinx-datetime's Instant under the renamed name TimeInstant (bundled library code): t82 is the one class (its
// a and b are also epochSecond and nanos); MIN and MAX are the same bounds as t82's h and i.
package unnamed;

public abstract class TimeInstant {
    public static final TimeInstant MIN = new t82(-31557014167219200L, 0);
    public static final TimeInstant MAX = new t82(31556889864403199L, 999999999);

    public final long epochSecond;
    public final int nanos;

    protected TimeInstant(long epochSecond, int nanos) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }
}
