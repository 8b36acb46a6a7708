/*
 * Two-argument callback that picks one of six calls by caseIndex and passes the stored owner and
 * argument along with the composer. All cases except 3 build their flags from flags with the low
 * bit set. Case 3 instead reads the caller's changed value and may skip its work.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class LambdaDelegate extends dh2 implements uq1 {
    public final int caseIndex;
    public final Object owner;
    public final Object argument;
    public final int flags;

    /**
     * This constructor always selects case 3, so provider must be an ik2.
     */
    public LambdaDelegate(int flags, ik2 provider, Object key) {
        super(2);
        this.caseIndex = 3;
        this.owner = provider;
        this.flags = flags;
        this.argument = key;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        Unit unit = hu5.a;
        int flags = this.flags;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0: {
                qr1 composer = (qr1) composerObj;
                la2.A0((ek3) owner, (uq1) argument, composer, xa3.e0(flags | 1));
                return unit;
            }
            case 1: {
                qr1 composer = (qr1) composerObj;
                ng.a((lg) owner, (List) argument, composer, xa3.e0(flags | 1));
                return unit;
            }
            case 2: {
                qr1 composer = (qr1) composerObj;
                ei0.f((wk5) owner, (sk0) argument, composer, xa3.e0(flags | 1));
                return unit;
            }
            case 3: {
                qr1 composer = (qr1) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Example: changed 2 gives R(0, false), while changed 3 gives R(1, true). When R
                // returns false, U runs instead of ik2.e.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ((ik2) owner).e(flags, composer, argument);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                qr1 composer = (qr1) composerObj;
                km5.a((gn5) owner, (sk0) argument, composer, xa3.e0(flags | 1));
                return unit;
            }
            // Handles caseIndex 5 and any value outside 0 to 4, casting owner to xq5.
            default: {
                qr1 composer = (qr1) composerObj;
                ((xq5) owner).a(xa3.e0(flags | 1), composer, argument);
                return unit;
            }
        }
    }

    /**
     * caseIndex chooses the branch in g. owner and argument must have the types that branch casts
     * to, or g throws ClassCastException.
     */
    public LambdaDelegate(int flags, int caseIndex, Object owner, Object argument) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
        this.flags = flags;
    }
}
