// Stand-in: Compose's Measurable under the renamed name k83 (bundled library code); d is measure(constraints).
package unnamed;

public interface k83 {
    r84 d(long constraints);

    /** The parent data (layoutId and the like) of the measured child. */
    default Object a() {
        return null;
    }
}
