// Stand-in: Room's FlowUtil.createFlow under the name FlowFactory (bundled library code): the query block re-runs whenever one of the tables changes.
package unnamed;

public final class FlowFactory {

    private FlowFactory() {
    }

    public static kotlinx.coroutines.flow.Flow observe(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return RoomFlows.createFlow(db, tableNames, block);
    }

    /** combine's internal loop (completion, collector, array factory, step, flows) as ListMessagesSuspend calls it: its step's body is not in the tree. */
    public static Object combineAll(kotlin.coroutines.Continuation completion, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.jvm.functions.Function0 arrayFactory, Object step, kotlinx.coroutines.flow.Flow[] flows) {
        throw new UnsupportedOperationException("FlowFactory.combineAll: the combine step's body is not in the tree");
    }
}
