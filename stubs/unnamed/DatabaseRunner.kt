// Stand-in: Room's DBUtil.performSuspending under the name DatabaseRunner (bundled library code), the lambda first.
package unnamed

import androidx.room.RoomDatabase

object DatabaseRunner {
    @JvmStatic
    suspend fun runSuspending(block: Function1<Any?, Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        RoomHelpers.performSuspending(db, readOnly, inTransaction, block)
}
