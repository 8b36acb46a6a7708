// Stand-in: androidx DataStore's first read (readAndInit) parts under the tree's names (bundled library code): the storage connection, the data read, the version counter, the read result.
package unnamed

/** The store's storage connection: reads the data (init: the first read), writes it (DataWriter), and its version counter. */
interface RecordStore : DataWriter {
    suspend fun acquire(init: Boolean): RecordData

    fun mutexHolder(): VersionCounter
}

/** Data read from the store's file. */
class RecordData(val data: Any?)

/** The inter-process coordinator's version of the store's data. */
interface VersionCounter {
    fun getCount(): Int
}

/** The data after the first read and the init tasks: its hash code, version and value (DataStore's Data). */
class StoreSnapshot(val lastHash: Int, val count: Int, val value: Any?) : SyncResult()

/** SyncCoroutine's `SyncResult(lastHash, count, value)` (the merged name's other role). */
fun SyncResult(lastHash: Int, count: Int, value: Any?): SyncResult = StoreSnapshot(lastHash, count, value)

