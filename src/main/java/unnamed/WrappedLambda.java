/*
 * A two-argument function holds four operands, an options object and flags. Its g() forwards them
 * with the composer to one of three targets chosen by kind: ni0.e for 0, hi0.k for 1, and br5.a
 * for any other value. Each call passes xa3.e0(flags | 1), so bit 0 is set in the value given to
 * e0. p2 must be a Number, but its value is not used. The typed constructor fixes kind 1, and the
 * general one takes kind last.
 */
package unnamed;

public final class WrappedLambda extends dh2 implements uq1 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object options;
	public final int flags;

	/**
	 * The argument order places options third, the same position it has in the hi0.k call.
	 */
	public WrappedLambda(uq1 first, uq1 second, sk0 options, uq1 third, uq1 fourth, int flags) {
		super(2);
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.options = options;
		this.third = third;
		this.fourth = fourth;
		this.flags = flags;
	}

	@Override
	public final Object g(Object p1, Object p2) {
		switch (kind) {
			case 0 -> {
				qr1 composer = (qr1) p1;
				((Number) p2).intValue();
				ni0.e((ek3) first, (zl) second, (bm) third, (us4) fourth, (sk0) options, composer, xa3.e0(flags | 1));
				return hu5.a;
			}
			case 1 -> {
				qr1 composer = (qr1) p1;
				((Number) p2).intValue();
				hi0.k((uq1) first, (uq1) second, (sk0) options, (uq1) third, (uq1) fourth, composer, xa3.e0(flags | 1));
				return hu5.a;
			}
			default -> {
				qr1 composer = (qr1) p1;
				((Number) p2).intValue();
				br5.a((xq5) first, (vq5) second, third, fourth, (xi1) options, composer, xa3.e0(flags | 1));
				return hu5.a;
			}
		}
	}

	public WrappedLambda(Object first, Object second, Object third, Object fourth, Object options, int flags, int kind) {
		super(2);
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.options = options;
		this.flags = flags;
	}
}
