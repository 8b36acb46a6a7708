// Stand-in: Room's FlowUtil.createFlow under the name RoomFlows (bundled library code): the query re-runs whenever one of the tables changes.
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import standin.db.Connections

object RoomFlows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createFlow(db: RoomDatabase, tableNames: Array<String>, block: Function1<Any?, Any?>): Flow<Any?> =
        Connections.flow(db, tableNames, block) as Flow<Any?>
}
