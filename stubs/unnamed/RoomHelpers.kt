// Stand-in: Room's DBUtil.performSuspending and withTransaction under the name RoomHelpers (bundled library code); the lambdas get the connection as a Connector.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import standin.db.Connections

object RoomHelpers {
    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> Connections.perform(db, readOnly, inTransaction, block, continuation) }

    // block is a suspend lambda taking only its continuation.
    @JvmStatic
    suspend fun withTransaction(db: RoomDatabase, block: Function1<Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> Connections.withTransaction(db, block, continuation) }
}
