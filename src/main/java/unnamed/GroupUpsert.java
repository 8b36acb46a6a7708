package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/** The group DAO's row write (variant 11): the GroupRow goes through the DAO's group adapter, replacing a row with its id. */
public final class GroupUpsert implements ActionHandler2 {
    public final int variant;
    public final TagSubmitter dao;
    public final Object row;

    public GroupUpsert(int variant, TagSubmitter dao, Object row) {
        this.variant = variant;
        this.dao = dao;
        this.row = row;
    }

    @Override
    public final Object apply(Object connection) {
        dao.getPrimaryQueue().insert((SQLiteConnection) connection, row);
        return Unit.INSTANCE;
    }
}
