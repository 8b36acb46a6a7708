// Stand-in: Room's trigger-based invalidation tracker pieces (bundled library code) that ObserverRegistration's lambdas
// (read the invalidated tables, sync the triggers) run against: the tracker (TriggerTracker, its ObservedTableStates),
// the pooled connection and transactor (ConnectionScope, TransactionConnection), the transaction type, the observe ops
// and the trigger-sync lambda. The SQL is Room's (a temp log table filled by temp triggers).
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

/** Kotlin's SuspendLambda with the state machine's body under the spelling ObserverRegistration overrides (resumeWith). */
abstract class TrackerSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBridge(arity, completion) {
    override fun u(result: Any?): Any? = resumeWith(result)

    abstract fun resumeWith(result: Any?): Any?
}

/** A suspend function of one argument, as its lambda class implements it: invoke(argument, completion). */
interface TwoArgCallback : Function2<Any?, Any?, Any?>

/** Room's PooledConnection: the connection a block runs on. */
interface ConnectionScope {
    val connection: SQLiteConnection
}

/** Room's Transactor: whether a transaction is open, and a block run in one (both suspend: the completion last). */
interface TransactionConnection : ConnectionScope {
    fun isInTransaction(completion: Continuation<Any?>): Any?

    fun withTransaction(mode: TransactionMode, block: Any, completion: Continuation<Any?>): Any?
}

/** Room's SQLiteTransactionType. */
enum class TransactionMode { IMMEDIATE }

/** Room's ObservedTableStates.ObserveOp. */
enum class TableSyncOp { NO_OP, ADD, REMOVE }

/** Kotlin's EmptySet. */
object EmptySetSingleton {
    @JvmField val INSTANCE: Set<Any?> = emptySet()
}

/** Room's ObservedTableStates: observer counts and the synced flags per table, under lock; needsSync marks a change. */
class ObservedTableStates(size: Int) {
    @JvmField val counts: Any = LongArray(size)
    @JvmField val observed: Any = BooleanArray(size)
    @JvmField val lock: Any = ReentrantLock()
    @JvmField var needsSync: Boolean = false
}

/** Room's TriggerBasedInvalidationTracker: the tracked tables (by id) and their states. */
class TriggerTracker(@JvmField val tableNames: Array<String>) {
    @JvmField val tableStates = ObservedTableStates(tableNames.size)

    fun startTracking(connection: SQLiteConnection, tableId: Int) {
        connection.execSQL("CREATE TEMP TABLE IF NOT EXISTS $LOG (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        connection.prepare("INSERT OR IGNORE INTO $LOG VALUES(?, 0)").use { it.bindLong(1, tableId.toLong()); it.step() }
        for (trigger in TRIGGERS) {
            connection.execSQL(
                "CREATE TEMP TRIGGER IF NOT EXISTS `${triggerName(tableId, trigger)}` AFTER $trigger ON `${tableNames[tableId]}` " +
                    "BEGIN UPDATE $LOG SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END"
            )
        }
    }

    fun stopTracking(connection: SQLiteConnection, tableId: Int) {
        for (trigger in TRIGGERS) {
            connection.execSQL("DROP TRIGGER IF EXISTS `${triggerName(tableId, trigger)}`")
        }
    }

    private fun triggerName(tableId: Int, trigger: String) = "room_table_modification_trigger_${tableNames[tableId]}_$trigger"

    companion object {
        private const val LOG = "room_table_modification_log"
        private val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")

        /** The names of the tables marked invalidated since the last read; the marks are cleared. */
        @JvmStatic
        fun readInvalidatedTables(tracker: TriggerTracker, scope: ConnectionScope?, completion: Continuation<Any?>): Any? {
            val connection = scope!!.connection
            val tables = LinkedHashSet<String>()
            connection.prepare("SELECT table_id FROM $LOG WHERE invalidated = ?").use {
                it.bindLong(1, 1L)
                while (it.step()) tables += tracker.tableNames[it.getLong(0).toInt()]
            }
            if (tables.isNotEmpty()) {
                connection.prepare("UPDATE $LOG SET invalidated = ? WHERE invalidated = ?").use {
                    it.bindLong(1, 0L)
                    it.bindLong(2, 1L)
                    it.step()
                }
            }
            return tables
        }
    }
}

/** Room's trigger sync body: per table, ADD creates its triggers and REMOVE drops them. */
class TriggerSyncTask(
    private val ops: Array<TableSyncOp>,
    private val tracker: TriggerTracker,
    private val connection: TransactionConnection,
    completion: Continuation<Any?>?,
) : TrackerSuspendLambda(2, completion), TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = resumeWith(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        TriggerSyncTask(ops, tracker, connection, completion)

    override fun resumeWith(result: Any?): Any? {
        for (i in ops.indices) {
            when (ops[i]) {
                TableSyncOp.ADD -> tracker.startTracking(connection.connection, i)
                TableSyncOp.REMOVE -> tracker.stopTracking(connection.connection, i)
                TableSyncOp.NO_OP -> {}
            }
        }
        return Unit
    }
}
