// Stand-in: kotlin.random.Random under the renamed name lh4 (bundled library code); g = Random.Default.
package unnamed;

import kotlin.random.Random;

/** A served kotlin Random; d(from, until) = nextLong(from, until). */
public abstract class lh4 extends Random {
    public static final lh4 g = new lh4() {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }
    };

    public final long d(long from, long until) {
        return nextLong(from, until);
    }
}
