// Stand-in: Room's FlowUtil.createFlow under the name FlowFactory (bundled library code): the query block re-runs whenever one of the tables changes.
package unnamed;

public final class FlowFactory {

    private FlowFactory() {
    }

    public static kotlinx.coroutines.flow.Flow observe(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return RoomFlows.createFlow(db, tableNames, block);
    }
}
