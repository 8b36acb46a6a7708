/*
 * Runs one prepared MAX query over miniapp_updates on the given SQLite connection and returns the
 * result as a boxed Long.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Variant 1: the highest update serial an owner sent for a mini app (0 when none), given a connection. */
public final class MiniAppVersionQuery implements ActionHandler2 {
    public final int variant;
    public final String appId;
    public final String owner;

    public MiniAppVersionQuery(int variant, String appId, String owner) {
        this.variant = variant;
        this.appId = appId;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT MAX(serial) FROM miniapp_updates WHERE appMsgId = ? AND sender = ?");
        try {
            statement.bindText(1, appId);
            statement.bindText(2, owner);
            // MAX yields one row even when nothing matches, holding NULL there; that case and a
            // missing row both give 0, while stored serials 3 and 7 give 7.
            if (!statement.step() || statement.isNull(0)) {
                return Long.valueOf(0L);
            }
            return Long.valueOf(statement.getLong(0));
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
