// Stand-in: Compose's Composer.Companion under the renamed name lm0 (bundled library code): a is the Empty slot marker.
package unnamed;

public class lm0 {
    public static final ib a = (ib) qr1.EMPTY;
}
