package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Connection blocks that capture two values, picked by variant. 10: writes a group's member rows
 * (first the group DAO, second the TagEntity list) through the DAO's member adapter. Other
 * variants (StoreOperation's 23) are added by the parts that use them.
 */
public final class CapturingLambda implements ActionHandler2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CapturingLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object connection) {
        switch (variant) {
            case 10:
                ((TagSubmitter) first).getSecondaryQueue().insert((SQLiteConnection) connection, (Iterable) second);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("CapturingLambda variant " + variant);
        }
    }
}
